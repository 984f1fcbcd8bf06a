/*
 * Lets a full-screen activity give its presenter a fragment tag, where null means no fragment.
 */
package com.beltebex.mangaapp.ui.activity.full

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface FullScreenActivityListener : BaseActivityListener {
    fun getFragmentTag(): String?
}
