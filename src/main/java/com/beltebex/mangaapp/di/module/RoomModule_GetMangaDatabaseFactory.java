/*
 * Opens the chain with a MangaDatabase built from an Android Context. get() pulls the Context from
 * its provider and passes it to RoomModule.getMangaDatabase, whose result is null-checked. Each
 * DAO factory in this package takes a Provider of this database type.
 */
package com.beltebex.mangaapp.di.module;

import android.content.Context;

import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetMangaDatabaseFactory implements Factory<MangaDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_GetMangaDatabaseFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MangaDatabase get() {
    // Each call asks the module again; this class holds no database, so reuse depends on the
    // provider's scope.
    return getMangaDatabase(module, contextProvider.get());
  }

  public static RoomModule_GetMangaDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_GetMangaDatabaseFactory(module, contextProvider);
  }

  public static MangaDatabase getMangaDatabase(RoomModule instance, Context context) {
    // Throws NullPointerException if the module cannot return a database for the given Context.
    return Preconditions.checkNotNull(instance.getMangaDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
