/*
 * Implements MangaRepositoryInterface for downloaded manga by forwarding each call to the injected
 * DownloadMangaDAO and returning its results unchanged.
 */
package com.beltebex.mangaapp.database.repository.manga

import com.beltebex.mangaapp.database.dao.DownloadMangaDAO
import com.beltebex.mangaapp.database.entity.DownloadManga

import io.reactivex.Maybe

class MangaRepository(private val downloadMangaDAO: DownloadMangaDAO) :
    MangaRepositoryInterface {

    override fun getDownloadMangas(): Maybe<List<DownloadManga>> {
        return downloadMangaDAO.getDownloadManga()
    }


    override fun getDownloadMangaById(mangaId: String): Maybe<DownloadManga> {
        return downloadMangaDAO.getDownloadMangaById(mangaId)
    }

    /**
     * The spread operator passes the vararg array on as separate arguments, so
     * insertDownloadManga(a, b) reaches the DAO as two entities, and a call with no arguments
     * passes an empty array.
     */
    override fun insertDownloadManga(vararg downloadManga: DownloadManga): LongArray {
        return downloadMangaDAO.insertDownloadManga(*downloadManga)
    }

    override fun deleteDownloadMangaById(mangaId: String) {
        downloadMangaDAO.deleteDownloadMangaById(mangaId)
    }

    override fun deleteDownloadMangaByIds(mangaIds: List<String>) {
        downloadMangaDAO.deleteDownloadMangaByIds(mangaIds)
    }

    override fun deleteAllDownloadManga() {
        downloadMangaDAO.deleteAllDownloadManga()
    }

}
