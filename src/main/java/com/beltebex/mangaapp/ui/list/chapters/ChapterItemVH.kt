package com.beltebex.mangaapp.ui.list.chapters

import android.view.View

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.TimeUtils

class ChapterItemVH(var chapterItemData: ChapterItemData?, var listener: ChapterItemListener?) {

    /**
     * Null when either the row data or its chapter is missing.
     */
    val chapterNumber: String?
        get() = if (chapterItemData != null && chapterItemData!!.chapter != null) chapterItemData!!.chapter!!.number else null

    val title: String?
        get() {
            var title = if (chapterItemData != null && chapterItemData!!.chapter != null) chapterItemData!!.chapter!!.title else null
            try {
                // Null and empty titles both show as "".
                if (title == null || title.isEmpty())
                    return ""

                // purely numeric titles are not shown
                title.toDouble()

                return ""

            } catch (ex: NumberFormatException) {
                return title
            }

        }

    val time: CharSequence
        get() {
            val timeMs = if (chapterItemData != null && chapterItemData!!.chapter != null) chapterItemData!!.chapter!!.date else null
            return TimeUtils.getDateTimeFromMilliseconds(timeMs)
        }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                // Only taps on ll_parent are forwarded. The listener gets a null chapter when the
                // row has no data.
                R.id.ll_parent -> if (listener != null)
                    listener!!.onClickItem(if (chapterItemData != null) chapterItemData!!.chapter else null)
            }
        }
    }
}
