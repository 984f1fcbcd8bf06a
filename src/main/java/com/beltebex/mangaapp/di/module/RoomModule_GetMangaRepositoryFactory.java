/*
 * Produces a MangaRepository. get() takes a DownloadMangaDAO from the held provider and passes it
 * to RoomModule.getMangaRepository, with the static helper refusing a null result.
 * RoomModule_GetDownloadMangaDAOFactory yields the same DAO type from the database.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetMangaRepositoryFactory implements Factory<MangaRepository> {
  private final RoomModule module;

  private final Provider<DownloadMangaDAO> downloadMangaDAOProvider;

  public RoomModule_GetMangaRepositoryFactory(RoomModule module,
      Provider<DownloadMangaDAO> downloadMangaDAOProvider) {
    this.module = module;
    this.downloadMangaDAOProvider = downloadMangaDAOProvider;
  }

  @Override
  public MangaRepository get() {
    // Resolves the DAO each time get() runs; this class caches nothing.
    return getMangaRepository(module, downloadMangaDAOProvider.get());
  }

  public static RoomModule_GetMangaRepositoryFactory create(RoomModule module,
      Provider<DownloadMangaDAO> downloadMangaDAOProvider) {
    // Only captures its two arguments; the module method is not called until get().
    return new RoomModule_GetMangaRepositoryFactory(module, downloadMangaDAOProvider);
  }

  public static MangaRepository getMangaRepository(RoomModule instance,
      DownloadMangaDAO downloadMangaDAO) {
    // A null from getMangaRepository is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMangaRepository(downloadMangaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
