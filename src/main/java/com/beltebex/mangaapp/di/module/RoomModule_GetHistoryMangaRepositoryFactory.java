/*
 * Supplies a HistoryMangaRepository. get() resolves a HistoryMangaDAO through its provider and
 * passes it to RoomModule.getHistoryMangaRepository, whose result is null-checked. The static
 * helper can also be called directly by code that already holds a DAO.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetHistoryMangaRepositoryFactory implements Factory<HistoryMangaRepository> {
  private final RoomModule module;

  /**
   * Queried again on every get(), so repository instances may share or differ in DAO depending on
   * that provider's scope.
   */
  private final Provider<HistoryMangaDAO> historyMangaDAOProvider;

  public RoomModule_GetHistoryMangaRepositoryFactory(RoomModule module,
      Provider<HistoryMangaDAO> historyMangaDAOProvider) {
    this.module = module;
    this.historyMangaDAOProvider = historyMangaDAOProvider;
  }

  @Override
  public HistoryMangaRepository get() {
    return getHistoryMangaRepository(module, historyMangaDAOProvider.get());
  }

  public static RoomModule_GetHistoryMangaRepositoryFactory create(RoomModule module,
      Provider<HistoryMangaDAO> historyMangaDAOProvider) {
    return new RoomModule_GetHistoryMangaRepositoryFactory(module, historyMangaDAOProvider);
  }

  public static HistoryMangaRepository getHistoryMangaRepository(RoomModule instance,
      HistoryMangaDAO historyMangaDAO) {
    // A null repository from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.getHistoryMangaRepository(historyMangaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
