/*
 * Declares the app's Room database, with six entity tables at schema version 1 and one accessor
 * per table, whose subclass Room generates. The converters listed apply to every entity and DAO
 * here, so list-typed columns such as a chapter's details are stored as text.
 */
package com.beltebex.mangaapp.database.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.beltebex.mangaapp.database.dao.DownloadChapterDAO
import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.beltebex.mangaapp.database.dao.DownloadMangaDAO
import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO
import com.beltebex.mangaapp.database.dao.HistoryMangaDAO
import com.beltebex.mangaapp.database.dao.ReadChapterDAO
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.database.entity.FavoriteManga
import com.beltebex.mangaapp.database.entity.HistoryManga
import com.beltebex.mangaapp.database.entity.ReadChapter

/**
 * Changing any entity's columns requires raising the version and providing a migration, or Room
 * fails when opening an existing database. With exportSchema = false, no schema JSON is written.
 */
@Database(entities = [DownloadChapter::class,DownloadManga::class,DownloadChapterDetails::class,FavoriteManga::class,HistoryManga::class,ReadChapter::class],version = 1,exportSchema = false)
@TypeConverters(DownloadManga.DownloadMangaTypeConverter::class,DownloadChapter.DownloadChapterTypeConverter::class,FavoriteManga.FavoriteMangaTypeConverter::class,HistoryManga.HistoryMangaTypeConverter::class)
abstract class MangaDatabase:RoomDatabase(){

    abstract fun downloadMangaDAO():DownloadMangaDAO
    abstract fun downloadChapterDAO():DownloadChapterDAO
    abstract fun readChapterDAO():ReadChapterDAO
    abstract fun downloadChapterDetailsDAO():DownloadChapterDetailsDAO
    abstract fun favoriteMangaDAO():FavoriteMangaDAO
    abstract fun historyMangaDAO():HistoryMangaDAO

}
