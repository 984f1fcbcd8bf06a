/*
 * Room entity for one favourite manga in favoritemangatable, keyed by mangaId. It holds display
 * fields plus status, update date, category and hit count, and its nested converter maps
 * MangaStatus to and from an integer code.
 */
package com.beltebex.mangaapp.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.beltebex.mangaapp.extras.enums.MangaStatus

@Entity(tableName = "favoritemangatable")
class FavoriteManga {
    /**
     * The key is not generated, so id must be set before insert. Reading it earlier throws
     * UninitializedPropertyAccessException.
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

    @ColumnInfo(name = "status")
    var status: Int? = null

    @ColumnInfo(name = "updatedDate")
    var updatedDate: Double? = null

    @ColumnInfo(name = "category")
    var category: String? = null

    @ColumnInfo(name = "hits")
    var hits: Int? = null

    @ColumnInfo(name = "slug")
    var slug: String = ""

    // Stores a manga status by its code.
    class FavoriteMangaTypeConverter {
        @TypeConverter
        fun toMangaStatus(value: Int?): MangaStatus? {
            // Null passes through in both directions; any other code is resolved by
            // MangaStatus.fromValue.
            return value?.let { MangaStatus.fromValue(it) }
        }

        @TypeConverter
        fun fromMangaStatus(status: MangaStatus?): Int? {
            return status?.value
        }
    }
}
