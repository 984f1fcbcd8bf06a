/*
 * Lets a secondary activity give its presenter a fragment tag, where null means no fragment.
 */
package com.beltebex.mangaapp.ui.activity.secondary

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface SecondaryActivityListener : BaseActivityListener {
    fun getFragmentTag(): String?
}
