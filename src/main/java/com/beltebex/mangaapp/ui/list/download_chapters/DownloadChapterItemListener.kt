/*
 * Callback contract for chapter rows: it supplies a Context and receives delete requests from a
 * row.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import android.content.Context

import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface DownloadChapterItemListener : BaseRecyclerListener {
    val context: Context?
    fun onDeleteItem(chapter: Chapter?)
}
