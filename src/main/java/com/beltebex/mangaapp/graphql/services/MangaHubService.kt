/*
 * Wraps an Apollo GraphQL client in RxJava 2 calls that fetch manga lists, manga details,
 * chapters, title searches and genres. Each method builds a generated query, turns the Apollo call
 * into an Observable with Rx2Apollo and applies the IO schedulers from RxScheduler. It then
 * unwraps the response data and converts it into app models through ConvertUtils. List methods
 * flatten the returned rows and gather them back with toList, so they emit one list as a Single,
 * while detail methods emit one model per response as an Observable. The injected client is the
 * only state the methods share.
 */
package com.beltebex.mangaapp.graphql.services

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.beltebex.mangaapp.GetCategoryQuery
import com.beltebex.mangaapp.GetChapterDetailsQuery
import com.beltebex.mangaapp.GetMangaDetailsQuery
import com.beltebex.mangaapp.SearchQuery
import com.beltebex.mangaapp.SearchTitleQuery
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.type.MangaSource
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.utils.ConvertUtils
import io.reactivex.Observable
import io.reactivex.Single

class MangaHubService(private val apolloClient: ApolloClient) {

    /**
     * Asks for the LATEST search mode, with limit and offset passed straight into the query for
     * paging.
     */
    fun getLatestUpdate(limit: Int, offset: Int): Single<List<Manga>> {
        val query = SearchQuery.builder()
                .x(MangaSource.M01)
                .limit(limit)
                .offset(offset)
                .mod(SearchMod.LATEST)
                .build()
        return Rx2Apollo.from(apolloClient.query(query))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.search()?.rows() }
                .flatMapIterable { it }
                .map { ConvertUtils.convertMangaHubToManga(it) }
                .toList()
    }

    /**
     * Runs the same pipeline as getLatestUpdate, with only the search mode switched to POPULAR.
     */
    fun getPopularManga(limit: Int, offset: Int): Single<List<Manga>> {
        val query = SearchQuery.builder()
                .x(MangaSource.M01)
                .limit(limit)
                .offset(offset)
                .mod(SearchMod.POPULAR)
                .build()

        return Rx2Apollo.from(apolloClient.query(query))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.search()?.rows() }
                .flatMapIterable { it }
                .map { ConvertUtils.convertMangaHubToManga(it) }
                .toList()
    }

    /**
     * The caller supplies the search mode, so this one method can run any mode, including the two
     * fixed ones above.
     */
    fun getAllManga(limit: Int, offset: Int, searchMod: SearchMod): Single<List<Manga>> {
        val query = SearchQuery.builder()
                .x(MangaSource.M01)
                .limit(limit)
                .offset(offset)
                .mod(searchMod)
                .build()

        return Rx2Apollo.from(apolloClient.query(query))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.search()?.rows() }
                .flatMapIterable { it }
                .map { ConvertUtils.convertMangaHubToManga(it) }
                .toList()
    }

    /**
     * Looks up a single manga by slug and emits one converted Manga per Apollo response instead of
     * a list.
     */
    fun getMangaDetails(slug: String): Observable<Manga> {
        val query = GetMangaDetailsQuery.builder()
                .x(MangaSource.M01)
                .slug(slug)
                .build()

        return Rx2Apollo.from(apolloClient.query(query))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.manga() }
                .map { ConvertUtils.convertMangaHubToManga(it) }
    }


    /**
     * chapterNumber is a Double, so a value such as 10.5 can be requested, and chapterTitle is
     * never sent in the query but only handed to the converter together with the response.
     */
    fun getChapterDetails(slug: String, chapterNumber: Double, chapterTitle: String?): Observable<ChapterDetails> {
        val query = GetChapterDetailsQuery.builder()
                .x(MangaSource.M01)
                .slug(slug)
                .number(chapterNumber)
                .build()

        return Rx2Apollo.from(apolloClient.query(query))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.chapter() }
                .map { ConvertUtils.convertHubChapterToChapterDetails(it, chapterTitle) }
    }

    fun searchManga(title: String, category: String): Single<List<Manga>> {
        val searchBuilder = SearchTitleQuery.builder()
                .x(MangaSource.M01)
                .limit(20)
                .title(title)

        // An empty category leaves genre unset, so "" sends only the title, while "Action" adds a
        // genre argument as well.
        if (category.isNotEmpty()) {
            searchBuilder.genre(category)
        }

        // The query is built only here, after the optional genre step, so that a genre set above
        // is included.
        return Rx2Apollo.from(apolloClient.query(searchBuilder.build()))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.search()?.rows() }
                .flatMapIterable { it }
                .map { ConvertUtils.convertSearchMangaHubToManga(it) }
                .filter { !Constants.EXCEPT_MANGA_HUB.containsKey(it.slug) }
                .toList()
    }

    /**
     * The genre query takes no source or paging arguments, and each returned genre becomes one
     * Category.
     */
    fun getCategory(): Single<List<Category>> {
        val query = GetCategoryQuery.builder().build()
        return Rx2Apollo.from(apolloClient.query(query))
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.genres() }
                .flatMapIterable { it }
                .map { ConvertUtils.convertHubGenresToCategory(it) }
                .toList()
    }
}
