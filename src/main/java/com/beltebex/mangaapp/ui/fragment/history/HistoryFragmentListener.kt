/*
 * Lets the history presenter switch between the empty and list screens and reach the fragment's
 * swipe-refresh layout.
 */
package com.beltebex.mangaapp.ui.fragment.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface HistoryFragmentListener : BaseFragmentListener {
    fun showEmptyScreen()
    fun showHistoryListScreen()
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
