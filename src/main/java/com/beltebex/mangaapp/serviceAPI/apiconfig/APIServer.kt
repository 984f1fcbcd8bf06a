package com.beltebex.mangaapp.serviceAPI.apiconfig

import com.beltebex.mangaapp.appmodel.EdenChapterDetails
import com.beltebex.mangaapp.appmodel.EdenMangaDetails
import com.beltebex.mangaapp.serviceAPI.model.response.EdenMangaListResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * APIServer
 *
 *
 * Manga Eden APIs
 */
interface APIServer {

    /**
     *
     * Get list of Manga from Manga Eden
     *
     * @param api: API type [Api]
     * @param language: Language of Manga
     * @return Observable<EdenMangaListResponse>
     */
    @GET("{api}/{language}")
    fun getMangaList(@Path("api") api: String, @Path("language") language: Int): Observable<EdenMangaListResponse>


    /**
     *
     * Get details of a Manga stored in Manga Eden
     *
     * @param api: API type [Api]
     * @param mangaId: ID of Manga
     * @return Observable<EdenMangaDetails>
     */
    @GET("{api}/{mangaId}")
    fun getMangaDetails(@Path("api") api: String, @Path("mangaId") mangaId: String): Observable<EdenMangaDetails>

    /**
     *
     * Get details of a Chapter from Manga Eden
     *
     * @param api: API type [Api]
     * @param chapterId: ID of Chapter
     * @return Observable<EdenChapterDetails>
     */
    @GET("{api}/{chapterId}")
    fun getChapterDetails(@Path("api") api: String, @Path("chapterId") chapterId: String): Observable<EdenChapterDetails>
}
