/*
 * Reads and writes rows of the downloaded-chapter table through Room, which generates the
 * implementation of this interface. Reads return RxJava Maybe streams that run when subscribed,
 * while inserts and deletes run synchronously on the calling thread.
 */
package com.beltebex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beltebex.mangaapp.database.entity.DownloadChapter
import io.reactivex.Maybe

@Dao
interface DownloadChapterDAO {

    @Query("Select * from downloadchaptertable")
    fun getDownloadChapter(): Maybe<List<DownloadChapter>>

    @Query("Select * from downloadchaptertable where id=:chapterId")
    fun getDownloadChapterById(chapterId: String): Maybe<DownloadChapter>

    @Query("Select * from downloadchaptertable where mangaId=:mangaId")
    fun getChaptersByMangaId(mangaId: String): Maybe<List<DownloadChapter>>

    /**
     * REPLACE deletes any row with the same id before inserting, so saving a chapter again
     * overwrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE,entity = DownloadChapter::class)
    fun insertDownloadChapter(downloadChapters: List<DownloadChapter>)

    /**
     * This is the same REPLACE insert as above, so a chapter with no existing row is added rather
     * than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE,entity = DownloadChapter::class)
    fun updateDownloadChapter(downloadChapters: List<DownloadChapter>)

    @Query("DELETE from downloadchaptertable where id=:chapterId")
    fun deleteDownloadChapterById(chapterId: String)

    @Query("DELETE from downloadchaptertable where id in (:chapterIds)")
    fun deleteDownloadChapterByIds(chapterIds: List<String>)

    @Query("DELETE from downloadchaptertable")
    fun deleteAllDownloadChapter()
}
