package com.beltebex.mangaapp.utils

import android.content.Context
import android.view.View
import com.beltebex.mangaapp.extras.TrackingEvent
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdRequest

object AdmobUtils {
    /**
     * No native ad source is available, so the slot is hidden and the request counts as unfilled.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadNative(context: Context?, templateView: TemplateView) {
        templateView.visibility = View.GONE
        TrackingEvent.instance.loadAdmobNativeFail(AdRequest.ERROR_CODE_NO_FILL)
    }
}
