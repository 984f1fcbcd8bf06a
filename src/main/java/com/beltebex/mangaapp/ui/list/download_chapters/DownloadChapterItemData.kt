/*
 * Pairs a chapter with a mutable selection flag that the adapter shows as a tick.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import com.beltebex.mangaapp.app_model.Chapter

class DownloadChapterItemData(val chapter: Chapter) {
    var isSelected: Boolean = false
}
