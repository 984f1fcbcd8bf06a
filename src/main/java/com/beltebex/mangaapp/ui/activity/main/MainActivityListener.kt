/*
 * Main screen listener; adds nothing to BaseActivityListener's members.
 */
package com.beltebex.mangaapp.ui.activity.main

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface MainActivityListener : BaseActivityListener
