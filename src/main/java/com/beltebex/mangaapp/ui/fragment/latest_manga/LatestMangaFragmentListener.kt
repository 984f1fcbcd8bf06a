/*
 * Lets the presenter get the fragment's swipe-refresh layout when it is constructed.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface LatestMangaFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
