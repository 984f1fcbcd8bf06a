/*
 * Sets up a PopularFragmentPresenter by writing its two service fields, one for MangaEden and one
 * for MangaHub, with values obtained from stored providers. The presenter must already exist,
 * since this class only assigns fields and never constructs anything. injectMembers calls get on
 * each provider once and forwards the values to the static setters. Those setters can also be
 * called on their own to replace a single dependency.
 */
package com.beltebex.mangaapp.ui.fragment.popular;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularFragmentPresenter_MembersInjector implements MembersInjector<PopularFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public PopularFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<PopularFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new PopularFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(PopularFragmentPresenter instance) {
    // Each provider is queried at injection time rather than when the injector is created, so
    // services are resolved only when a presenter is actually injected.
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(PopularFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  /**
   * The value is assigned unchecked, so a null service is stored as given.
   */
  public static void injectMangaHubService(PopularFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
