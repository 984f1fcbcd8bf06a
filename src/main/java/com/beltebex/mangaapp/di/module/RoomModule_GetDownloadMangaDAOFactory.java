/*
 * Creates a DownloadMangaDAO by taking a MangaDatabase from its provider and passing it to
 * RoomModule.getDownloadMangaDAO. The static helper adds the null check, and get() supplies the
 * database. RoomModule_GetMangaRepositoryFactory takes a Provider of this DAO type.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetDownloadMangaDAOFactory implements Factory<DownloadMangaDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetDownloadMangaDAOFactory(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public DownloadMangaDAO get() {
    // Resolves the database on each call rather than caching it, so any reuse comes from the
    // provider's scope.
    return getDownloadMangaDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetDownloadMangaDAOFactory create(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetDownloadMangaDAOFactory(module, mangaDatabaseProvider);
  }

  public static DownloadMangaDAO getDownloadMangaDAO(RoomModule instance,
      MangaDatabase mangaDatabase) {
    // A null from the module method is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDownloadMangaDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
