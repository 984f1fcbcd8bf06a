/*
 * Injects a MangaEdenService and a MangaHubService into the matching fields of an already built
 * LatestMangaFragmentPresenter. Two providers are stored at construction time. On each
 * injectMembers call, both providers are asked again and the results go through the two static
 * setters in a fixed order. Calling injectMembers twice on the same presenter overwrites both
 * fields with whatever the providers return the second time.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestMangaFragmentPresenter_MembersInjector implements MembersInjector<LatestMangaFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public LatestMangaFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<LatestMangaFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new LatestMangaFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(LatestMangaFragmentPresenter instance) {
    // The order matters only when a provider fails. If the Eden provider throws, the Hub field is
    // never reached, while a failure in the Hub provider leaves the Eden field already set.
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(LatestMangaFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  /**
   * This is a plain field assignment with no check, so passing null clears the presenter's
   * mangaHubService.
   */
  public static void injectMangaHubService(LatestMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
