/*
 * Maps one chapter detail to a row keyed by chapterDetailsId. chapterId links it to a chapter
 * without a foreign key, so deleting the chapter leaves these rows.
 */
package com.beltebex.mangaapp.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloadchapterdetailstable")
class DownloadChapterDetails{
    @PrimaryKey(autoGenerate = false)
    @NonNull
    lateinit var chapterDetailsId: String

    @ColumnInfo(name = "mangaSource")
    var mangaSource: Int? = null

    @ColumnInfo(name = "chapterId")
    lateinit var chapterId: String

    @ColumnInfo(name = "title")
    var title: String? = null

    var isDownloaded: Boolean=false

}
