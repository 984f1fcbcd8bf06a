/*
 * Turns the MangaDatabase into a FavoriteMangaDAO. get() pulls the database from its provider and
 * passes it to RoomModule.getFavoriteMangaDAO through the static helper, which rejects null.
 * RoomModule_GetFavoriteMangaRepositoryFactory takes a Provider of this DAO type as its input.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetFavoriteMangaDAOFactory implements Factory<FavoriteMangaDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetFavoriteMangaDAOFactory(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public FavoriteMangaDAO get() {
    // This class stores no DAO, so repeated calls return whatever the module method builds from
    // the database at that moment.
    return getFavoriteMangaDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetFavoriteMangaDAOFactory create(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetFavoriteMangaDAOFactory(module, mangaDatabaseProvider);
  }

  public static FavoriteMangaDAO getFavoriteMangaDAO(RoomModule instance,
      MangaDatabase mangaDatabase) {
    // Fails fast with NullPointerException if the module yields no DAO.
    return Preconditions.checkNotNull(instance.getFavoriteMangaDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
