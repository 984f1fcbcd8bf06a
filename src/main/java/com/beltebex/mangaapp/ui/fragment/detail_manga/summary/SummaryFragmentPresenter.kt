/*
 * Supplies the summary layout with the manga's description, converted from HTML to a Spanned.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.summary

import android.content.Context
import android.text.Spanned

import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.utils.DeprecatedUtils

class SummaryFragmentPresenter(
    val manga: Manga?,
    val listener: SummaryFragmentListener?,
    val context: Context?
) :
    BaseFragmentPresenter() {
    val description: Spanned?
        get() {
            // A null manga or description gives null. The conversion runs again on every read and
            // is not cached.
            return manga?.description?.let {
                DeprecatedUtils.fromHtml(it)
            }
        }

    override fun initInject() {

    }
}
