/*
 * Maps the MangaDatabase to a ReadChapterDAO. get() fetches the database from its provider and
 * passes it through the static helper to RoomModule.getReadChapterDAO, which is null-checked.
 * RoomModule_GetReadChapterRepositoryFactory takes a Provider of this DAO type.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetReadChapterDAOFactory implements Factory<ReadChapterDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetReadChapterDAOFactory(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public ReadChapterDAO get() {
    // The database comes from the provider on this call and is not stored, so provider scoping
    // controls whether the same one is reused.
    return getReadChapterDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetReadChapterDAOFactory create(RoomModule module,
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetReadChapterDAOFactory(module, mangaDatabaseProvider);
  }

  public static ReadChapterDAO getReadChapterDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // A null DAO from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.getReadChapterDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
