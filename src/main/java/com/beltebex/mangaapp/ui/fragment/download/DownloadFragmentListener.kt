/*
 * Declares what the download presenter needs from its view: the refresh layout and a switch
 * between the empty and list screens.
 */
package com.beltebex.mangaapp.ui.fragment.download

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface DownloadFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
    fun showEmptyScreen()
    fun showDownloadListScreen()
}
