/*
 * Data-binding presenter for one chapter row. It turns DownloadChapterItemData into display text
 * and View visibility constants, and it sends delete taps to the listener.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import android.view.View

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.TimeUtils

class DownloadChapterItemVH(
    var downloadChapterItemData: DownloadChapterItemData?,
    var listener: DownloadChapterItemListener?,
    var isAllowDelete: Boolean
) {
    val chapterNumber: String?
        get() {
            if (downloadChapterItemData != null) {
                val chapter = downloadChapterItemData!!.chapter
                return chapter.number
            }
            return null
        }

    val title: String?
        get() {
            val title = downloadChapterItemData?.chapter?.title
            // Null or empty titles, and any title Double.parseDouble accepts such as "12" or
            // "12.5", become empty; "Final Battle" fails the parse and is returned unchanged.
            return try {
                if (title == null || title.isEmpty()) {
                    ""
                } else {
                    // Purely numeric titles are hidden
                    java.lang.Double.parseDouble(title)
                    ""
                }
            } catch (e: NumberFormatException) {
                title
            }
        }

    fun onItemClicked(): View.OnClickListener {
        // Only a view with id imv_delete triggers a callback; other views sharing this listener do
        // nothing.
        return View.OnClickListener { view ->
            if (view.id == R.id.imv_delete) {
                listener?.onDeleteItem(downloadChapterItemData?.chapter)
            }
        }
    }

    val time: CharSequence?
        get() {
            val date = downloadChapterItemData?.chapter?.date
            return TimeUtils.getDateTimeFromMilliseconds(date)
        }

    /**
     * Returns View.VISIBLE or View.GONE rather than a Boolean, so the result can be bound straight
     * to a visibility.
     */
    fun isSelected(): Int {
        if (downloadChapterItemData != null) {
            if (downloadChapterItemData!!.isSelected) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    fun isShowDelete(): Int {
        return if (isAllowDelete) {
            View.VISIBLE
        } else View.GONE
    }
}
