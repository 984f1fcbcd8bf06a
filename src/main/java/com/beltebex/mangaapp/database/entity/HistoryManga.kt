/*
 * Room entity for one row of historymangatable, keyed by mangaId, with the same columns as the
 * favourite entity. Its nested converter maps the app's MangaSource enum to and from an integer
 * code.
 */
package com.beltebex.mangaapp.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.beltebex.mangaapp.extras.enums.MangaSource

@Entity(tableName = "historymangatable")
class HistoryManga {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "mangaId")
    lateinit var id: String

    @ColumnInfo(name = "mangaSource")
    var mangaSource: Int = 0

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "image")
    var image: String? = null

    @ColumnInfo(name = "date")
    var date: Double? = null

    @ColumnInfo(name = "status")
    var status: Int? = null

    @ColumnInfo(name = "updatedDate")
    var updatedDate: Double? = null

    @ColumnInfo(name = "category")
    var category: String? = null

    @ColumnInfo(name = "hits")
    var hits: Int? = null

    /**
     * Non-null and defaults to an empty string, unlike the other text columns.
     */
    @ColumnInfo(name = "slug")
    var slug: String = ""

    // Stores a manga source by its code.
    class HistoryMangaTypeConverter {
        @TypeConverter
        fun toMangaSource(value: Int?): MangaSource? {
            // A null column yields null; other codes go through MangaSource.fromValue. The reverse
            // direction reads the enum's value.
            return value?.let { MangaSource.fromValue(it) }
        }

        @TypeConverter
        fun fromMangaSource(mangaSource: MangaSource?): Int? {
            return mangaSource?.value
        }
    }
}
