/*
 * Assigns a MangaEdenService to a HistoryFragmentPresenter through Dagger's MembersInjector:
 * injectMembers takes one service from the provider stored by the constructor and passes it to
 * injectMangaEdenService.
 */
package com.beltebex.mangaapp.ui.fragment.history;

import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragmentPresenter_MembersInjector implements MembersInjector<HistoryFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  public HistoryFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
  }

  public static MembersInjector<HistoryFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    return new HistoryFragmentPresenter_MembersInjector(mangaEdenServiceProvider);
  }

  @Override
  public void injectMembers(HistoryFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
  }

  public static void injectMangaEdenService(HistoryFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    // Direct write without checks, so a null service is kept as it is and a null presenter throws
    // NullPointerException.
    instance.mangaEdenService = mangaEdenService;
  }
}
