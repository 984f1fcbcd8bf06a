/*
 * Records a chapter as read, one row per chapter id, tagged with its source and manga so read
 * chapters can be listed per manga.
 */
package com.beltebex.mangaapp.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "readchaptertable")
class ReadChapter {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    lateinit var id: String

    @ColumnInfo(name = "mangaSource")
    var mangaSource: Int? = null

    @ColumnInfo(name = "mangaId")
    var mangaId: String? = null

}
