/*
 * Produces a DownloadChapterDAO from the MangaDatabase. get() asks the database provider for an
 * instance, and RoomModule.getDownloadChapterDAO turns it into the DAO, which is null-checked on
 * the way out. RoomModule_GetChapterRepositoryFactory takes a Provider of this same DAO type.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetDownloadChapterDAOFactory implements Factory<DownloadChapterDAO> {
  private final RoomModule module;

  /**
   * Supplies the database handed to the module. It is read on each get(), and its scope decides
   * whether the same database comes back.
   */
  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetDownloadChapterDAOFactory(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public DownloadChapterDAO get() {
    return getDownloadChapterDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetDownloadChapterDAOFactory create(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetDownloadChapterDAOFactory(module, mangaDatabaseProvider);
  }

  public static DownloadChapterDAO getDownloadChapterDAO(RoomModule instance,
      MangaDatabase mangaDatabase) {
    // Throws NullPointerException instead of returning a null DAO from the module.
    return Preconditions.checkNotNull(instance.getDownloadChapterDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
