/*
 * Lets the presenter reach its dialog fragment, set the selected count and light one order button.
 */
package com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select

import androidx.fragment.app.DialogFragment

interface DownloadChapterDialogListener {
    val baseDialogFragment: DialogFragment
    fun updateItemsSelectedCount(count: Int)
    fun newestClicked()
    fun oldestClicked()
}
