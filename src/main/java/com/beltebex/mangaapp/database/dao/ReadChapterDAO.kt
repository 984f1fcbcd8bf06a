/*
 * Room accessor for read-chapter markers. It records which chapter ids were read and lists them
 * for a manga, optionally narrowed to one source.
 */
package com.beltebex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beltebex.mangaapp.database.entity.ReadChapter
import io.reactivex.Maybe

@Dao
interface ReadChapterDAO {

    @Query("Select * from readchaptertable")
    fun getReadChapter():Maybe<List<ReadChapter>>

    /**
     * Both the manga id and the source must match, and a null mangaId matches nothing.
     */
    @Query("Select * from readchaptertable where mangaId=:mangaId and mangaSource=:mangaSource")
    fun getReadChapterBy(mangaId:String?,mangaSource:Int):Maybe<List<ReadChapter>>

    @Query("Select * from readchaptertable where mangaId=:mangaId")
    fun getReadChapterByMangaId(mangaId:String):Maybe<List<ReadChapter>>

    /**
     * REPLACE keeps exactly one row per chapter id when the same chapter is marked twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadChapter(readChapter: ReadChapter):Long

    @Query("DELETE from readchaptertable")
    fun deleteAllReadChapter()
}
