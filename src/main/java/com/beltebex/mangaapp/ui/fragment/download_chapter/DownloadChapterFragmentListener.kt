/*
 * Declares the callbacks the presenter uses to update the sort buttons, the chapter count and the
 * refresh layout.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface DownloadChapterFragmentListener : BaseFragmentListener {
    fun newestClicked()
    fun oldestClicked()
    fun updateItemCount(count: Int)
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
