package com.beltebex.mangaapp.utils

import android.content.Context
import android.view.View
import com.beltebex.mangaapp.extras.TrackingEvent
import com.google.android.ads.nativetemplates.TemplateView

object AdmobUtils {
    private const val ERROR_CODE_NO_FILL = 3

    /**
     * No native ad source is available, so the slot is hidden and the request counts as unfilled.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadNative(context: Context?, templateView: TemplateView) {
        templateView.visibility = View.GONE
        TrackingEvent.instance.loadAdmobNativeFail(ERROR_CODE_NO_FILL)
    }
}
