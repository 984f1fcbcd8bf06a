/*
 * Forwards every call straight to the injected DAO, adding no caching, scheduling or mapping, so
 * each Maybe reaches callers exactly as the DAO built it.
 */
package com.beltebex.mangaapp.database.repository.read_chapter

import com.beltebex.mangaapp.database.dao.ReadChapterDAO
import com.beltebex.mangaapp.database.entity.ReadChapter

import io.reactivex.Maybe

class ReadChapterRepository(private val readChapterDAO: ReadChapterDAO) : ReadChapterRepositoryInterface {
    override fun getReadChapter(): Maybe<List<ReadChapter>> = readChapterDAO.getReadChapter()

    override fun getReadChaptersByMangaId(mangaId: String): Maybe<List<ReadChapter>> = readChapterDAO.getReadChapterByMangaId(mangaId)

    override fun getReadChaptersBy(mangaId: String, mangaSource: Int): Maybe<List<ReadChapter>> = readChapterDAO.getReadChapterBy(mangaId, mangaSource)

    /**
     * Unlike the queries, this runs synchronously on the calling thread and returns the DAO's Long
     * result as it is.
     */
    override fun insertReadChapter(readChapter: ReadChapter): Long = readChapterDAO.insertReadChapter(readChapter)

    override fun deleteAllReadChapter() {
        readChapterDAO.deleteAllReadChapter()
    }
}
