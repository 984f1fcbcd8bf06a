/*
 * Room accessor for chapter-detail rows, each tied to a chapter by chapterId. Lookups return Maybe
 * streams and writes run synchronously. Details can be read, replaced or deleted one at a time,
 * per chapter, or all at once.
 */
package com.beltebex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import io.reactivex.Maybe

@Dao
interface DownloadChapterDetailsDAO {

    @Query("Select * from downloadchapterdetailstable")
    fun getDownloadChapterDetails(): Maybe<List<DownloadChapterDetails>>

    /**
     * Looks up by primary key. When no row matches, Room completes the Maybe without emitting a
     * value.
     */
    @Query("Select * from downloadchapterdetailstable where chapterDetailsId=:chapterDetailsId")
    fun getDownloadChapterDetailsById(chapterDetailsId: String): Maybe<DownloadChapterDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadChapterDetail(downloadChapterDetails: DownloadChapterDetails)

    @Query("Select * from downloadchapterdetailstable where chapterId=:chapterId")
    fun getChaptersDetailsByChapterId(chapterId: String): Maybe<List<DownloadChapterDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)

    /**
     * This performs a REPLACE insert, not an UPDATE, so details missing from the table are
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE,entity = DownloadChapterDetails::class)
    fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)

    @Query("DELETE from downloadchapterdetailstable where chapterDetailsId=:chapterDetailsId")
    fun deleteDownloadChapterDetailsById(chapterDetailsId: String)

    /**
     * Removes every detail row of one chapter; nothing here deletes the chapter row itself.
     */
    @Query("DELETE from downloadchapterdetailstable where chapterId=:chapterId")
    fun deleteDownloadChapterDetailsByChapterId(chapterId: String)

    @Query("DELETE from downloadchapterdetailstable")
    fun deleteAllDownloadChapterDetails()
}
