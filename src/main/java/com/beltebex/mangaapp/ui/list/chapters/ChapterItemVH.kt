/*
 * Supplies a chapter row's number, title and formatted date to data binding, and builds the click
 * listener that passes the chapter to the row listener. Every property reads chapterItemData at
 * the moment it is accessed, so reassigning it changes what the next binding pass shows.
 */
package com.beltebex.mangaapp.ui.list.chapters

import android.view.View

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.TimeUtils

class ChapterItemVH(var chapterItemData: ChapterItemData?, var listener: ChapterItemListener?) {

    /**
     * Null when the row has no data.
     */
    val chapterNumber: String?
        get() = chapterItemData?.chapter?.number

    /**
     * Returns "" for a null, empty or numeric title. For example, "12.5" parses as a Double and
     * yields "", while "Prologue" throws NumberFormatException and is returned as is.
     */
    val title: String?
        get() {
            val title = chapterItemData?.chapter?.title
            try {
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
            val timeMs = chapterItemData?.chapter?.date
            return TimeUtils.getDateTimeFromMilliseconds(timeMs)
        }

    /**
     * Only clicks from the view with id ll_parent are forwarded; other ids, or a null listener, do
     * nothing.
     */
    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                R.id.ll_parent -> listener?.onClickItem(chapterItemData?.chapter)
            }
        }
    }
}
