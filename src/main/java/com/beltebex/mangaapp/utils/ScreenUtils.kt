/*
 * Screen size in pixels, read from the system Resources display metrics rather than from an
 * activity.
 */
package com.beltebex.mangaapp.utils

import android.content.res.Resources

object ScreenUtils {
    fun getWidthScreenInPX(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getHeightScreenInPX(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Property form of getWidthScreenInPX(), read by MangaAdapter.
     */
    val widthScreenInPX: Int
        @JvmName("widthScreenInPX") get() = getWidthScreenInPX()
}
