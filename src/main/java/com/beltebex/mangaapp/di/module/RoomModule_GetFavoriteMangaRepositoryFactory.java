/*
 * Provides a FavoriteMangaRepository. get() obtains a FavoriteMangaDAO from the stored provider
 * and passes it to RoomModule.getFavoriteMangaRepository. The static helper wraps that call in a
 * null check, and create() pairs the module with the DAO provider.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetFavoriteMangaRepositoryFactory implements Factory<FavoriteMangaRepository> {
  private final RoomModule module;

  /**
   * Consulted on each get(); the DAO it returns is passed straight to the module method without
   * being kept.
   */
  private final Provider<FavoriteMangaDAO> favoriteMangaDAOProvider;

  public RoomModule_GetFavoriteMangaRepositoryFactory(RoomModule module,
      Provider<FavoriteMangaDAO> favoriteMangaDAOProvider) {
    this.module = module;
    this.favoriteMangaDAOProvider = favoriteMangaDAOProvider;
  }

  @Override
  public FavoriteMangaRepository get() {
    return getFavoriteMangaRepository(module, favoriteMangaDAOProvider.get());
  }

  public static RoomModule_GetFavoriteMangaRepositoryFactory create(RoomModule module,
      Provider<FavoriteMangaDAO> favoriteMangaDAOProvider) {
    // Builds the factory only; no DAO or repository is created until get() is called.
    return new RoomModule_GetFavoriteMangaRepositoryFactory(module, favoriteMangaDAOProvider);
  }

  public static FavoriteMangaRepository getFavoriteMangaRepository(RoomModule instance,
      FavoriteMangaDAO favoriteMangaDAO) {
    // A null repository from the module causes a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.getFavoriteMangaRepository(favoriteMangaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
