/*
 * Lets the presenter reach the fragment's swipe-refresh view and switch between the empty state
 * and the favourites list.
 */
package com.beltebex.mangaapp.ui.fragment.favorite

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface FavoriteFragmentListener: BaseFragmentListener {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun showEmptyScreen()

    fun showFavoritesListScreen()
}
