/*
 * Wraps HTML parsing and colour lookup: a null HTML string parses as empty text in legacy mode,
 * and colours resolve against the context from MyApplication.instance().
 */
package com.beltebex.mangaapp.utils

import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.beltebex.mangaapp.MyApplication

object DeprecatedUtils {
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun getResourceColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(MyApplication.instance(), colorRes)
}
