/*
 * Declares the downloaded-manga operations that MangaRepository implements; unlike the favorite
 * and history interfaces, inserts use one vararg method returning a LongArray instead of list and
 * single-item overloads.
 */
package com.beltebex.mangaapp.database.repository.manga

import com.beltebex.mangaapp.database.entity.DownloadManga

import io.reactivex.Maybe

interface MangaRepositoryInterface {
    /**
     * @return DownloadMangas
     */
    fun getDownloadMangas(): Maybe<List<DownloadManga>>

    /**
     * @param mangaId
     * @return DownloadManga
     */
    fun getDownloadMangaById(mangaId: String): Maybe<DownloadManga>

    /**
     * @param downloadManga
     */
    fun insertDownloadManga(vararg downloadManga: DownloadManga): LongArray


    /**
     * @param mangaId
     */
    fun deleteDownloadMangaById(mangaId: String)

    /**
     * @param mangaIds
     */
    fun deleteDownloadMangaByIds(mangaIds: List<String>)

    fun deleteAllDownloadManga()
}
