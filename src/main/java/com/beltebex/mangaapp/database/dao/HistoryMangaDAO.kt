/*
 * Room accessor for manga-history rows keyed by mangaId, mirroring the favorites accessor: Maybe
 * reads, REPLACE inserts that return row ids, and synchronous deletes.
 */
package com.beltebex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beltebex.mangaapp.database.entity.HistoryManga
import io.reactivex.Maybe

@Dao
interface HistoryMangaDAO {

    @Query("Select * from historymangatable")
    fun getHistoryManga():Maybe<List<HistoryManga>>

    /**
     * A null mangaId matches no row because mangaId = NULL is never true in SQL, so the Maybe then
     * completes empty.
     */
    @Query("Select * from historymangatable where mangaId=:mangaId")
    fun getHistoryMangaById(mangaId:String?):Maybe<HistoryManga>

    /**
     * Inserting a manga that is already present replaces its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryManga(historyManga: HistoryManga):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryManga(historyManga: List<HistoryManga>):LongArray

    @Query("DELETE from historymangatable where mangaId=:mangaId")
    fun deleteHistoryMangaById(mangaId: String)

    @Query("DELETE from historymangatable where mangaId in (:mangaIds)")
    fun deleteHistoryMangaByIds(mangaIds: List<String>)

    @Query("DELETE from historymangatable")
    fun deleteAllHistoryManga()
}
