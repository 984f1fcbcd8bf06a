/*
 * Callbacks through which the content viewer presenter drives its host: it reports each loaded
 * chapter, passes on page moves and center taps with the tapped position, and reads
 * readingDirection to decide which side tap goes forward.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer

import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface ContentViewerFragmentListener: BaseFragmentListener {
    fun onGetChapterDetailsSuccess(chapterDetails: ChapterDetails)
    fun onCenterClicked(chapter: ChapterDetails?,
                        imagePosition: Int?)
    fun moveToNextItem(chapter: ChapterDetails?,
                       imagePosition: Int)
    fun moveToPreviousItem(chapter: ChapterDetails?,
                           imagePosition: Int)
    var readingDirection: ReadingDirection
}
