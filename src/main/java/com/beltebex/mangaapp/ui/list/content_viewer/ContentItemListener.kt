/*
 * Callback contract for the content viewer: it reports a tapped page with its chapter, index and
 * tap origin as ratios, and it supplies a Context.
 */
package com.beltebex.mangaapp.ui.list.content_viewer

import android.content.Context

import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface ContentItemListener : BaseRecyclerListener {
    fun onItemClicked(
        chapterDetails: ChapterDetails?,
        imagePosition: Int?,
        originPositionRatioX: Float,
        originPositionRatioY: Float
    )

    val context: Context?
}
