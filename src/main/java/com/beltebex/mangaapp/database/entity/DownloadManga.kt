/*
 * Room entity for one row of downloadmangatable, keyed by a caller-supplied mangaId. The nested
 * converter maps a string list to and from Gson JSON.
 */
package com.beltebex.mangaapp.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity(tableName = "downloadmangatable")
class DownloadManga {
    /**
     * The key is not generated, so id must be assigned before insert. Reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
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

    @ColumnInfo(name = "slug")
    var slug: String? = null

    // Stores a list of strings as one JSON text column.
    class DownloadMangaTypeConverter {
        @TypeConverter
        fun toStringList(string: String?): List<String>? {
            // The TypeToken keeps the List<String> element type through erasure, and a null column
            // comes back as null.
            return string?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
        }

        @TypeConverter
        fun fromStringList(list: List<String>?): String? {
            return list?.let { Gson().toJson(it) }
        }
    }
}
