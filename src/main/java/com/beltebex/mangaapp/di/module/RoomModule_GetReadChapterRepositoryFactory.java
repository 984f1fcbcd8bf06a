/*
 * Provides a ReadChapterRepository. get() obtains a ReadChapterDAO from its provider and passes it
 * to RoomModule.getReadChapterRepository. The static helper adds a null check, and create() binds
 * the module to the DAO provider.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetReadChapterRepositoryFactory implements Factory<ReadChapterRepository> {
  private final RoomModule module;

  /**
   * Asked for a DAO on each get() call; the result is passed on and not held by this class.
   */
  private final Provider<ReadChapterDAO> readChapterDAOProvider;

  public RoomModule_GetReadChapterRepositoryFactory(RoomModule module,
      Provider<ReadChapterDAO> readChapterDAOProvider) {
    this.module = module;
    this.readChapterDAOProvider = readChapterDAOProvider;
  }

  @Override
  public ReadChapterRepository get() {
    // The DAO is resolved first, so if its provider throws, the module's repository method is not
    // reached.
    return getReadChapterRepository(module, readChapterDAOProvider.get());
  }

  public static RoomModule_GetReadChapterRepositoryFactory create(RoomModule module,
      Provider<ReadChapterDAO> readChapterDAOProvider) {
    return new RoomModule_GetReadChapterRepositoryFactory(module, readChapterDAOProvider);
  }

  public static ReadChapterRepository getReadChapterRepository(RoomModule instance,
      ReadChapterDAO readChapterDAO) {
    // Rejects a null repository with NullPointerException so the injection site is never handed
    // null.
    return Preconditions.checkNotNull(instance.getReadChapterRepository(readChapterDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
