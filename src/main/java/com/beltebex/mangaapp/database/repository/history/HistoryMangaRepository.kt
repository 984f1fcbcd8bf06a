/*
 * Implements HistoryRepositoryInterface by forwarding each method to the injected HistoryMangaDAO,
 * returning its Maybe reads and insert results unchanged and adding no logic of its own.
 */
package com.beltebex.mangaapp.database.repository.history

import com.beltebex.mangaapp.database.dao.HistoryMangaDAO
import com.beltebex.mangaapp.database.entity.HistoryManga

import io.reactivex.Maybe

class HistoryMangaRepository(private val historyMangaDAO: HistoryMangaDAO) :
    HistoryRepositoryInterface {

    /**
     * Delegates to the DAO's getHistoryManga; a subscriber sees one list, a completion with no
     * value, or an error.
     */
    override fun getHistoryMangas(): Maybe<List<HistoryManga>> {
        return historyMangaDAO.getHistoryManga()
    }

    override fun getHistoryMangaById(mangaId: String): Maybe<HistoryManga> {
        return historyMangaDAO.getHistoryMangaById(mangaId)
    }

    override fun insertHistoryManga(historyManga: List<HistoryManga>): LongArray {
        return historyMangaDAO.insertHistoryManga(historyManga)
    }

    override fun insertHistoryManga(historyManga: HistoryManga): Long {
        return historyMangaDAO.insertHistoryManga(historyManga)
    }

    override fun deleteHistoryMangaById(mangaId: String) {
        historyMangaDAO.deleteHistoryMangaById(mangaId)
    }

    /**
     * The whole id list goes to the DAO in one call rather than being looped through
     * deleteHistoryMangaById.
     */
    override fun deleteHistoryMangaByIds(mangaIds: List<String>) {
        historyMangaDAO.deleteHistoryMangaByIds(mangaIds)
    }

    override fun deleteAllHistoryManga() {
        historyMangaDAO.deleteAllHistoryManga()
    }

}
