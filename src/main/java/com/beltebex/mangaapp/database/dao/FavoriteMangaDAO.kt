/*
 * Room accessor for favorite-manga rows keyed by mangaId. Reads are Maybe streams, inserts replace
 * rows with the same key and return row ids, and deletes run synchronously.
 */
package com.beltebex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beltebex.mangaapp.database.entity.FavoriteManga
import io.reactivex.Maybe

@Dao
interface FavoriteMangaDAO {

    @Query("Select * from favoritemangatable")
    fun getFavoriteManga():Maybe<List<FavoriteManga>>

    /**
     * Passing null binds SQL NULL, and mangaId = NULL is never true, so the Maybe completes empty.
     */
    @Query("Select * from favoritemangatable where mangaId=:mangaId")
    fun getFavoriteMangaById(mangaId:String?):Maybe<FavoriteManga>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoriteManga(favoriteManga: FavoriteManga):Long

    /**
     * List overload of the insert above, returning one row id per element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoriteManga(favoriteManga: List<FavoriteManga>):LongArray

    @Query("DELETE from favoritemangatable where mangaId=:mangaId")
    fun deleteFavoriteMangaById(mangaId: String)

    @Query("DELETE from favoritemangatable where mangaId in (:mangaIds)")
    fun deleteFavoriteMangaByIds(mangaIds: List<String>)

    @Query("DELETE from favoritemangatable")
    fun deleteAllFavoriteManga()
}
