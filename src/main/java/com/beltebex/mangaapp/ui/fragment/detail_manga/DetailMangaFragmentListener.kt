/*
 * Callback the detail screen implements to receive a manga's loaded details.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga

import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface DetailMangaFragmentListener : BaseFragmentListener {
    fun onGetMangaDetailsSuccess(manga: Manga)
}
