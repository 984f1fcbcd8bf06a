/*
 * Row callbacks for chapter lists: BaseRecyclerListener plus a nullable Context.
 */
package com.beltebex.mangaapp.ui.list.chapters

import android.content.Context

import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface ChapterItemListener : BaseRecyclerListener {
    val context: Context?
}
