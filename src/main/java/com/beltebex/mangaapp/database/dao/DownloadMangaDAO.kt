/*
 * Room accessor for downloaded-manga rows keyed by mangaId, with Maybe-based reads and synchronous
 * writes.
 */
package com.beltebex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beltebex.mangaapp.database.entity.DownloadManga
import io.reactivex.Maybe

@Dao
interface DownloadMangaDAO {

    @Query("Select * from downloadmangatable")
    fun getDownloadManga(): Maybe<List<DownloadManga>>

    @Query("Select * from downloadmangatable where mangaId=:mangaId")
    fun getDownloadMangaById(mangaId: String): Maybe<DownloadManga>

    /**
     * Accepts any number of mangas in one call and returns their row ids in argument order.
     * REPLACE overwrites a row with the same mangaId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadManga(vararg downloadManga: DownloadManga): LongArray

    @Query("DELETE from downloadmangatable where mangaId=:mangaId")
    fun deleteDownloadMangaById(mangaId: String)

    /**
     * Room expands the list into one bind argument per id.
     */
    @Query("DELETE from downloadmangatable where mangaId in (:mangaIds)")
    fun deleteDownloadMangaByIds(mangaIds: List<String>)

    @Query("DELETE from downloadmangatable")
    fun deleteAllDownloadManga()

}
