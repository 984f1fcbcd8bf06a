/*
 * Sets the mangaEdenService field of a DownloadFragmentPresenter for Dagger by pulling a service
 * from the stored provider in injectMembers and assigning it through the static
 * injectMangaEdenService.
 */
package com.beltebex.mangaapp.ui.fragment.download;

import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFragmentPresenter_MembersInjector implements MembersInjector<DownloadFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  public DownloadFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
  }

  public static MembersInjector<DownloadFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    return new DownloadFragmentPresenter_MembersInjector(mangaEdenServiceProvider);
  }

  /**
   * Injecting the same presenter twice calls get() again and overwrites the field with whatever
   * the provider returns the second time.
   */
  @Override
  public void injectMembers(DownloadFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
  }

  public static void injectMangaEdenService(DownloadFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }
}
