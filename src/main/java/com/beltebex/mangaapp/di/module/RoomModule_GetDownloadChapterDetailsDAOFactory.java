/*
 * Derives a DownloadChapterDetailsDAO from the MangaDatabase. get() resolves the database through
 * its provider, then the static helper calls RoomModule.getDownloadChapterDetailsDAO and rejects
 * null. This DAO type is what RoomModule_GetChapterDetailsRepositoryFactory requests from its own
 * provider.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetDownloadChapterDetailsDAOFactory implements Factory<DownloadChapterDetailsDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetDownloadChapterDetailsDAOFactory(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public DownloadChapterDetailsDAO get() {
    // The database is fetched first, so a failing database provider stops the chain before the
    // module is called.
    return getDownloadChapterDetailsDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetDownloadChapterDetailsDAOFactory create(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetDownloadChapterDetailsDAOFactory(module, mangaDatabaseProvider);
  }

  public static DownloadChapterDetailsDAO getDownloadChapterDetailsDAO(RoomModule instance,
      MangaDatabase mangaDatabase) {
    // A null from getDownloadChapterDetailsDAO becomes a NullPointerException here, so a
    // repository built through this path is not given a null DAO.
    return Preconditions.checkNotNull(instance.getDownloadChapterDetailsDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
