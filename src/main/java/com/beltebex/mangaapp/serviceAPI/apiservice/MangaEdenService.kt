package com.beltebex.mangaapp.serviceAPI.apiservice

import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.enums.Api
import com.beltebex.mangaapp.serviceAPI.apiconfig.APIServer
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.utils.ConvertUtils

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Custom Service API for Manga Eden
 */
class MangaEdenService(private val apiServer: APIServer) {

    /**
     * Get a list of the Mangas in the given language, without the excluded ones
     *
     * @param language: Language of Manga
     * @return Single<List<Manga>>
     */
    fun getMangaList(language: Int): Single<List<Manga>> {
        // Each entry is converted on its own, and any whose id is a key of EXCEPT_MANGA_EDEN is
        // dropped. toList emits one list only after the source completes, so an empty response
        // gives an empty list.
        return apiServer.getMangaList(Api.LIST.value, language)
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.manga }
            .flatMapIterable { it }
            .map { ConvertUtils.convertMangaListToManga(it) }
            .filter { !Constants.EXCEPT_MANGA_EDEN.containsKey(it.id) }
            .toList()
    }

    /**
     * Get Manga Details by Id
     *
     * @param mangaId: Manga ID
     * @return Observable<Manga>
     */
    fun getMangaDetails(mangaId: String): Observable<Manga> {
        // The requested mangaId is handed to the converter together with the response.
        return apiServer.getMangaDetails(Api.MANGA.value, mangaId)
            .map { ConvertUtils.convertMangaDetailsToManga(mangaId, it) }
            .compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * Get Chapter by chapter ID
     *
     * @param chapterId: Chapter ID
     * @param title:     Chapter title
     * @return Observable<ChapterDetails>
     */
    fun getChapterDetails(chapterId: String, title: String?): Observable<ChapterDetails> {
        return apiServer.getChapterDetails(Api.CHAPTER.value, chapterId)
            .map {
                // title may be null and is passed through unchanged with the requested chapterId.
                ConvertUtils.convertEdenChapterDetailsToChapterDetails(
                    chapterId,
                    title,
                    it
                )
            }
            .compose(RxScheduler.applyIoSchedulers())
    }
}
