/*
 * Maps one downloaded chapter to a row of downloadchaptertable, keyed by its id and linked to a
 * manga by mangaId. Its chapterDetails list is kept in a single text column by the nested
 * converter, which Room applies through the database-level registration.
 */
package com.beltebex.mangaapp.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity(tableName = "downloadchaptertable")
class DownloadChapter{
    /**
     * The id must be assigned before insertion, because reading an unset lateinit property throws.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    lateinit var id: String

    @ColumnInfo(name = "mangaSource")
    var mangaSource: Int? = null

    @ColumnInfo(name = "mangaId")
    lateinit var mangaId: String

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "number")
    var number: String? = null

    @ColumnInfo(name = "date")
    var date: Double? = null

    /**
     * This JSON copy is separate from the rows in the chapter-details table, so updating one does
     * not change the other.
     */
    @ColumnInfo(name = "chapterDetails")
    var chapterDetails: List<DownloadChapterDetails>? = null

    @ColumnInfo(name = "isDownloaded")
    var isDownloaded: Boolean=false


    // Stores the chapter details list as a JSON string column.
    class DownloadChapterTypeConverter{
        @TypeConverter
        fun toChapterDetails(string: String?): List<DownloadChapterDetails>?{
            if (string==null) return null
            else {
                val downloadChapterTypeToken=object :TypeToken<List<DownloadChapterDetails?>?>(){}.type
                return Gson().fromJson(string,downloadChapterTypeToken)

            }
        }

        /**
         * A null list is written as the text null, which toChapterDetails reads back as null, so
         * null round-trips.
         */
        @TypeConverter
        fun fromChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>?): String{
            val downloadChapterTypeToken=object :TypeToken<List<DownloadChapterDetails?>?>(){}.type
            return Gson().toJson(downloadChapterDetails,downloadChapterTypeToken)

        }
    }

}
