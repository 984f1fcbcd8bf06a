package com.beltebex.mangaapp.database.repository.chapter_details

import com.beltebex.mangaapp.database.entity.DownloadChapterDetails

import io.reactivex.Maybe

/**
 * Reads return Maybe and writes return Unit. ChapterDetailsRepository forwards both unchanged.
 */
interface ChapterDetailsRepositoryInterface {
    /**
     * A List inside a Maybe gives two distinct outcomes: an empty list and a Maybe with no item.
     */
    fun getGetDownloadChapterDetails(): Maybe<List<DownloadChapterDetails>>


    /**
     * @param chapterDetailsIdo
     */
    fun getDownloadChapterDetailsById(chapterDetailsIdo: String): Maybe<DownloadChapterDetails>

    /**
     * @param downloadChapterDetails
     */
    fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)

    /**
     * @param downloadChapterDetails
     */
    fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)


    /**
     * @param chapterDetailsIdo
     */
    fun deleteDownloadChapterDetailsById(chapterDetailsIdo: String)
    /**
     * @param chapterId
     */
    fun deleteDownloadChapterDetailsByChapterId(chapterId: String)

    /**
     * There is no key parameter, so no id can narrow what this deletes.
     */
    fun deleteAllDownloadChapterDetails()


    /**
     * @param chapterId
     */
    fun getDownloadChaptersDetailsByChapterId(
        chapterId: String
    ): Maybe<List<DownloadChapterDetails>>
}
