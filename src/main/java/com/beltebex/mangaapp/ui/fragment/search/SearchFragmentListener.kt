/*
 * Declares what the search presenter needs from its screen: category load results, list, empty and
 * scroll-to-top commands, and the selected source and category to search in.
 */
package com.beltebex.mangaapp.ui.fragment.search

import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface SearchFragmentListener : BaseFragmentListener {
    fun onLoadHubCategorySuccess(categories: List<Category>)
    fun onLoadEdenCategorySuccess(categories: List<Category>)
    fun showMangaListScreen()
    fun showEmptyScreen()
    fun scrollToTop()
    var mangaSource: MangaSource
    var category: String
}
