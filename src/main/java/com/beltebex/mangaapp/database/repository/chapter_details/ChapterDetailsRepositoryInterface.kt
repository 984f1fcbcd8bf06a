/*
 * Declares the read, insert, update and delete operations on download chapter details that
 * ChapterDetailsRepository implements, with reads returned as Maybe so callers subscribe for
 * results.
 */
package com.beltebex.mangaapp.database.repository.chapter_details

import com.beltebex.mangaapp.database.entity.DownloadChapterDetails

import io.reactivex.Maybe

interface ChapterDetailsRepositoryInterface {
    fun getDownloadChapterDetails(): Maybe<List<DownloadChapterDetails>>


    /**
     * @param chapterDetailsId
     */
    fun getDownloadChapterDetailsById(chapterDetailsId: String): Maybe<DownloadChapterDetails>

    /**
     * @param downloadChapterDetails
     */
    fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)

    /**
     * @param downloadChapterDetails
     */
    fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)


    /**
     * @param chapterDetailsId
     */
    fun deleteDownloadChapterDetailsById(chapterDetailsId: String)
    /**
     * @param chapterId
     */
    fun deleteDownloadChapterDetailsByChapterId(chapterId: String)

    /**
     * Insert and update here take whole lists, while deletes work by details id, by chapter id or
     * with no key, so no method in this interface takes a single entity.
     */
    fun deleteAllDownloadChapterDetails()


    /**
     * @param chapterId
     */
    fun getDownloadChaptersDetailsByChapterId(
        chapterId: String
    ): Maybe<List<DownloadChapterDetails>>
}
