package com.beltebex.mangaapp.ui.activity.tour

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface TourActivityListener : BaseActivityListener {
    /**
     * Moves to the next slide; false when the last one is already shown.
     */
    fun showNextSlide(): Boolean
}
