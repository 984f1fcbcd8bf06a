/*
 * Builds the app's Room persistence graph for Dagger, going from a Context to the MangaDatabase,
 * then to one DAO per table, then to one repository wrapping each DAO. Every binding is RoomScope,
 * so a component of that scope creates each object once and hands the same instance to every
 * consumer. Context is not bound here, so the component that includes this module must supply it.
 */
package com.beltebex.mangaapp.di.module

import android.content.Context

import androidx.room.Room

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO
import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.beltebex.mangaapp.database.dao.DownloadMangaDAO
import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO
import com.beltebex.mangaapp.database.dao.HistoryMangaDAO
import com.beltebex.mangaapp.database.dao.ReadChapterDAO
import com.beltebex.mangaapp.database.db.MangaDatabase
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository
import com.beltebex.mangaapp.database.repository.manga.MangaRepository
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository
import com.beltebex.mangaapp.di.scope.RoomScope
import com.beltebex.mangaapp.extras.Constants

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class RoomModule {

    /**
     * Because this is scoped, every class that injects it shares one container, and disposing it
     * ends the subscriptions added by all of them.
     */
    @RoomScope
    @Provides
    fun getCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }


    /**
     * Each repository is built around exactly one DAO, which Dagger resolves through the DAO
     * providers below.
     */
    @RoomScope
    @Provides
    fun getMangaRepository(downloadMangaDAO: DownloadMangaDAO): MangaRepository {
        return MangaRepository(downloadMangaDAO)
    }

    @RoomScope
    @Provides
    fun getChapterRepository(downloadChapterDAO: DownloadChapterDAO): ChapterRepository {
        return ChapterRepository(downloadChapterDAO)
    }

    @RoomScope
    @Provides
    fun getChapterDetailsRepository(downloadChapterDetailsDAO: DownloadChapterDetailsDAO): ChapterDetailsRepository {
        return ChapterDetailsRepository(downloadChapterDetailsDAO)
    }

    @RoomScope
    @Provides
    fun getFavoriteMangaRepository(favoriteMangaDAO: FavoriteMangaDAO): FavoriteMangaRepository {
        return FavoriteMangaRepository(favoriteMangaDAO)
    }

    @RoomScope
    @Provides
    fun getHistoryMangaRepository(historyMangaDAO: HistoryMangaDAO): HistoryMangaRepository {
        return HistoryMangaRepository(historyMangaDAO)
    }

    @RoomScope
    @Provides
    fun getReadChapterRepository(readChapterDAO: ReadChapterDAO): ReadChapterRepository {
        return ReadChapterRepository(readChapterDAO)
    }


    /**
     * DAOs are taken from the single scoped MangaDatabase, so all of them share its connection and
     * transactions.
     */
    @RoomScope
    @Provides
    fun getDownloadMangaDAO(mangaDatabase: MangaDatabase): DownloadMangaDAO {
        return mangaDatabase.downloadMangaDAO()
    }

    @RoomScope
    @Provides
    fun getDownloadChapterDAO(mangaDatabase: MangaDatabase): DownloadChapterDAO {
        return mangaDatabase.downloadChapterDAO()
    }


    @RoomScope
    @Provides
    fun getDownloadChapterDetailsDAO(mangaDatabase: MangaDatabase): DownloadChapterDetailsDAO {
        return mangaDatabase.downloadChapterDetailsDAO()
    }

    @RoomScope
    @Provides
    fun getFavoriteMangaDAO(mangaDatabase: MangaDatabase): FavoriteMangaDAO {
        return mangaDatabase.favoriteMangaDAO()
    }

    @RoomScope
    @Provides
    fun getHistoryMangaDAO(mangaDatabase: MangaDatabase): HistoryMangaDAO {
        return mangaDatabase.historyMangaDAO()
    }

    @RoomScope
    @Provides
    fun getReadChapterDAO(mangaDatabase: MangaDatabase): ReadChapterDAO {
        return mangaDatabase.readChapterDAO()
    }


    /**
     * Dagger calls this at most once per RoomScope component, so only one database instance is
     * opened for the file named by Constants.DATABASE_NAME.
     */
    @RoomScope
    @Provides
    fun getMangaDatabase(context: Context): MangaDatabase {
        return Room.databaseBuilder(
            context,
            MangaDatabase::class.java, Constants.DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
