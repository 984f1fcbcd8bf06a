/*
 * Supplies a ChapterDetailsRepository for injection by pulling a DownloadChapterDetailsDAO from
 * its provider and passing it to RoomModule.getChapterDetailsRepository. get() does the lookup and
 * hands off to the static method, which rejects a null result. create() wires the module and the
 * provider together.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetChapterDetailsRepositoryFactory implements Factory<ChapterDetailsRepository> {
  private final RoomModule module;

  /**
   * Read again on every get() call, so which DAO instance is used depends on how this provider is
   * scoped.
   */
  private final Provider<DownloadChapterDetailsDAO> downloadChapterDetailsDAOProvider;

  public RoomModule_GetChapterDetailsRepositoryFactory(RoomModule module,
      Provider<DownloadChapterDetailsDAO> downloadChapterDetailsDAOProvider) {
    this.module = module;
    this.downloadChapterDetailsDAOProvider = downloadChapterDetailsDAOProvider;
  }

  @Override
  public ChapterDetailsRepository get() {
    return getChapterDetailsRepository(module, downloadChapterDetailsDAOProvider.get());
  }

  public static RoomModule_GetChapterDetailsRepositoryFactory create(RoomModule module,
      Provider<DownloadChapterDetailsDAO> downloadChapterDetailsDAOProvider) {
    return new RoomModule_GetChapterDetailsRepositoryFactory(module, downloadChapterDetailsDAOProvider);
  }

  public static ChapterDetailsRepository getChapterDetailsRepository(RoomModule instance,
      DownloadChapterDetailsDAO downloadChapterDetailsDAO) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // the injection site never receives null.
    return Preconditions.checkNotNull(instance.getChapterDetailsRepository(downloadChapterDetailsDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
