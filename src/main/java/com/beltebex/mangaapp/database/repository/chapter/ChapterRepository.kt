/*
 * Exposes downloaded-chapter storage to the rest of the app by forwarding every call to the
 * DownloadChapterDAO it is given, adding no caching, threading or transformation. Reads return the
 * DAO's Maybe streams unchanged, and writes run on the caller's thread.
 */
package com.beltebex.mangaapp.database.repository.chapter

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO
import com.beltebex.mangaapp.database.entity.DownloadChapter
import io.reactivex.Maybe

class ChapterRepository(private val downloadChapterDAO: DownloadChapterDAO):ChapterRepositoryInterface{
    override fun getDownloadChapter(): Maybe<List<DownloadChapter>> {
        return downloadChapterDAO.getDownloadChapter()
    }

    override fun getDownloadChapterById(chapterId: String): Maybe<DownloadChapter> {
        return downloadChapterDAO.getDownloadChapterById(chapterId)

    }

    override fun insertDownloadChapter(downloadChapters: List<DownloadChapter>) {
       downloadChapterDAO.insertDownloadChapter(downloadChapters)
    }

    /**
     * Delegates to a REPLACE insert, so chapters without a stored row are added too.
     */
    override fun updateDownloadChapter(downloadChapters: List<DownloadChapter>) {
        downloadChapterDAO.updateDownloadChapter(downloadChapters)
    }

    override fun deleteDownloadChapterById(chapterId: String) {
        downloadChapterDAO.deleteDownloadChapterById(chapterId)
    }

    override fun deleteDownloadChapterByIds(chapterIds: List<String>) {
        downloadChapterDAO.deleteDownloadChapterByIds(chapterIds)
    }

    override fun deleteAllDownloadChapter() {
       downloadChapterDAO.deleteAllDownloadChapter()
    }

    /**
     * Forwards to getChaptersByMangaId, which matches every chapter row with this mangaId.
     */
    override fun getDownloadChaptersByMangaId(mangaId: String): Maybe<List<DownloadChapter>> {
        return downloadChapterDAO.getChaptersByMangaId(mangaId)
    }

}
