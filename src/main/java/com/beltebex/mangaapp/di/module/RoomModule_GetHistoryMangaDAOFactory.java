/*
 * Yields a HistoryMangaDAO from the MangaDatabase. get() takes the database from its provider, and
 * RoomModule.getHistoryMangaDAO builds the DAO, with the static helper refusing null.
 * RoomModule_GetHistoryMangaRepositoryFactory takes a Provider of this DAO type.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetHistoryMangaDAOFactory implements Factory<HistoryMangaDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetHistoryMangaDAOFactory(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public HistoryMangaDAO get() {
    // The database lookup happens before the module call, so a provider failure stops this path
    // before the DAO method runs.
    return getHistoryMangaDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetHistoryMangaDAOFactory create(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetHistoryMangaDAOFactory(module, mangaDatabaseProvider);
  }

  public static HistoryMangaDAO getHistoryMangaDAO(RoomModule instance,
      MangaDatabase mangaDatabase) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getHistoryMangaDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
