/*
 * Serves download chapter details by forwarding every call, with its argument unchanged, to the
 * DAO given in the constructor, so reads come back as the DAO's Maybe streams and writes return
 * nothing to the caller.
 */
package com.beltebex.mangaapp.database.repository.chapter_details

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails

import io.reactivex.Maybe

class ChapterDetailsRepository(private val downloadChapterDetailsDAO: DownloadChapterDetailsDAO) :
    ChapterDetailsRepositoryInterface {

    /**
     * A Maybe emits one list, completes with no value, or signals an error, so subscribers must
     * handle completion without a value as well as the list.
     */
    override fun getDownloadChapterDetails(): Maybe<List<DownloadChapterDetails>> {
        return downloadChapterDetailsDAO.getDownloadChapterDetails()
    }


    override fun getDownloadChapterDetailsById(
        chapterDetailsId: String,
    ): Maybe<DownloadChapterDetails> {
        return downloadChapterDetailsDAO.getDownloadChapterDetailsById(
            chapterDetailsId
        )
    }

    override fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>) {
        downloadChapterDetailsDAO.insertDownloadChapterDetails(downloadChapterDetails)
    }

    /**
     * This single-item insert is not declared in the interface, so only code holding the concrete
     * class can call it.
     */
    fun insertDownloadChapterDetail(downloadChapterDetails: DownloadChapterDetails) {
        downloadChapterDetailsDAO.insertDownloadChapterDetail(downloadChapterDetails)
    }

    override fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>) {
        downloadChapterDetailsDAO.updateDownloadChapterDetails(downloadChapterDetails)
    }

    override fun deleteDownloadChapterDetailsById(chapterDetailsId: String) {
        downloadChapterDetailsDAO.deleteDownloadChapterDetailsById(chapterDetailsId)
    }

    /**
     * Matches on the chapter id, a different key from the details id used by
     * deleteDownloadChapterDetailsById.
     */
    override fun deleteDownloadChapterDetailsByChapterId(chapterId: String) {
        downloadChapterDetailsDAO.deleteDownloadChapterDetailsByChapterId(chapterId)
    }

    override fun deleteAllDownloadChapterDetails() {
        downloadChapterDetailsDAO.deleteAllDownloadChapterDetails()
    }

    /**
     * Calls the DAO's getChaptersDetailsByChapterId, whose name differs from this one, and passes
     * the chapter id through unchanged.
     */
    override fun getDownloadChaptersDetailsByChapterId(
        chapterId: String,
    ): Maybe<List<DownloadChapterDetails>> {
        return downloadChapterDetailsDAO.getChaptersDetailsByChapterId(chapterId)
    }

}
