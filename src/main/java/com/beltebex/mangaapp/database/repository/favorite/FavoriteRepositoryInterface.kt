/*
 * Defines the favorite-manga operations that FavoriteMangaRepository implements: Maybe-wrapped
 * reads, insert overloads for a list or a single entity, and deletes by one id, by a list of ids,
 * or with no key.
 */
package com.beltebex.mangaapp.database.repository.favorite

import com.beltebex.mangaapp.database.entity.FavoriteManga

import io.reactivex.Maybe

interface FavoriteRepositoryInterface {
    /**
     * @return FavoriteMangas
     */
    fun getFavoriteMangas(): Maybe<List<FavoriteManga>>

    /**
     * @param mangaId
     * @return FavoriteManga
     */
    fun getFavoriteMangaById(mangaId: String): Maybe<FavoriteManga>

    /**
     * @param favoriteManga
     */
    fun insertFavoriteManga(favoriteManga: List<FavoriteManga>): LongArray

    /**
     * @param favoriteManga
     */
    fun insertFavoriteManga(favoriteManga: FavoriteManga): Long


    /**
     * @param mangaId
     */
    fun deleteFavoriteMangaById(mangaId: String)

    /**
     * @param mangaIds
     */
    fun deleteFavoriteMangaByIds(mangaIds: List<String>)

    fun deleteAllFavoriteManga()
}
