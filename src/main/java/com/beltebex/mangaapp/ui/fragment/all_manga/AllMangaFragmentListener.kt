/*
 * Adds access to the fragment's SwipeRefreshLayout to the base fragment contract.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface AllMangaFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout():SwipeRefreshLayout
}
