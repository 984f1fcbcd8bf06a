/*
 * Builds a ChapterRepository for injection. get() fetches a DownloadChapterDAO from the held
 * provider and passes it through the static helper to RoomModule.getChapterRepository, which
 * refuses a null return. A caller that already holds a DAO can call the static helper directly and
 * skip the provider.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetChapterRepositoryFactory implements Factory<ChapterRepository> {
  private final RoomModule module;

  private final Provider<DownloadChapterDAO> downloadChapterDAOProvider;

  public RoomModule_GetChapterRepositoryFactory(RoomModule module,
      Provider<DownloadChapterDAO> downloadChapterDAOProvider) {
    this.module = module;
    this.downloadChapterDAOProvider = downloadChapterDAOProvider;
  }

  @Override
  public ChapterRepository get() {
    // The DAO is resolved before the module is called, so a failure in the DAO provider stops here
    // and the module method never runs.
    return getChapterRepository(module, downloadChapterDAOProvider.get());
  }

  public static RoomModule_GetChapterRepositoryFactory create(RoomModule module,
      Provider<DownloadChapterDAO> downloadChapterDAOProvider) {
    return new RoomModule_GetChapterRepositoryFactory(module, downloadChapterDAOProvider);
  }

  public static ChapterRepository getChapterRepository(RoomModule instance,
      DownloadChapterDAO downloadChapterDAO) {
    return Preconditions.checkNotNull(instance.getChapterRepository(downloadChapterDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
