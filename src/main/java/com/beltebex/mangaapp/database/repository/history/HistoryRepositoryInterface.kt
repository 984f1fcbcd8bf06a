/*
 * Defines the history-manga operations that HistoryMangaRepository implements, in the same shape
 * as the favorite interface: Maybe reads, list and single insert overloads returning LongArray and
 * Long, and deletes by id, by id list or with no key.
 */
package com.beltebex.mangaapp.database.repository.history

import com.beltebex.mangaapp.database.entity.HistoryManga

import io.reactivex.Maybe

interface HistoryRepositoryInterface {
    /**
     * @return HistoryMangas
     */
    fun getHistoryMangas(): Maybe<List<HistoryManga>>

    /**
     * @param mangaId
     * @return HistoryManga
     */
    fun getHistoryMangaById(mangaId: String): Maybe<HistoryManga>

    /**
     * @param historyManga
     */
    fun insertHistoryManga(historyManga: List<HistoryManga>): LongArray

    /**
     * @param historyManga
     */
    fun insertHistoryManga(historyManga: HistoryManga): Long


    /**
     * @param mangaId
     */
    fun deleteHistoryMangaById(mangaId: String)

    /**
     * @param mangaIds
     */
    fun deleteHistoryMangaByIds(mangaIds: List<String>)

    fun deleteAllHistoryManga()
}
