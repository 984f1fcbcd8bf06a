/*
 * Lets the presenter reach the fragment's SwipeRefreshLayout plus the base listener actions.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface CompletedMangaFragmentListener : BaseFragmentListener {

    val swipeRefreshLayout: SwipeRefreshLayout
}
