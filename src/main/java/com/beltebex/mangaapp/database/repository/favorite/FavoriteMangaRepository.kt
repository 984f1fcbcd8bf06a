/*
 * Implements FavoriteRepositoryInterface by passing each call straight to the injected
 * FavoriteMangaDAO and returning its result unchanged, including the numeric results of inserts.
 */
package com.beltebex.mangaapp.database.repository.favorite

import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO
import com.beltebex.mangaapp.database.entity.FavoriteManga

import io.reactivex.Maybe

class FavoriteMangaRepository(private val favoriteMangaDAO: FavoriteMangaDAO) :
    FavoriteRepositoryInterface {

    /**
     * Calls the DAO's getFavoriteManga, whose singular name differs from this method's.
     */
    override fun getFavoriteMangas(): Maybe<List<FavoriteManga>> {
        return favoriteMangaDAO.getFavoriteManga()
    }


    override fun getFavoriteMangaById(mangaId: String): Maybe<FavoriteManga> {
        return favoriteMangaDAO.getFavoriteMangaById(mangaId)
    }

    override fun insertFavoriteManga(favoriteManga: List<FavoriteManga>): LongArray {
        return favoriteMangaDAO.insertFavoriteManga(favoriteManga)
    }

    /**
     * The overload for one entity returns a single Long, while the list overload above returns a
     * LongArray, and both take the value as-is from the DAO.
     */
    override fun insertFavoriteManga(favoriteManga: FavoriteManga): Long {
        return favoriteMangaDAO.insertFavoriteManga(favoriteManga)
    }


    override fun deleteFavoriteMangaById(mangaId: String) {
        favoriteMangaDAO.deleteFavoriteMangaById(mangaId)
    }

    override fun deleteFavoriteMangaByIds(mangaIds: List<String>) {
        favoriteMangaDAO.deleteFavoriteMangaByIds(mangaIds)
    }

    override fun deleteAllFavoriteManga() {
        favoriteMangaDAO.deleteAllFavoriteManga()
    }

}
