/*
 * Wires a DetailMangaFragmentPresenter to the MangaEdenService and MangaHubService it reads from.
 * The injector keeps one provider per service; each injectMembers call draws one instance of each,
 * Eden first, and the static setters write them into the presenter's fields, which therefore must
 * be reachable from this package.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMangaFragmentPresenter_MembersInjector implements MembersInjector<DetailMangaFragmentPresenter> {
  /**
   * Final and set only in the constructor, so one injector always uses the same provider pair;
   * injecting two presenters calls get() twice on each provider.
   */
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public DetailMangaFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<DetailMangaFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new DetailMangaFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(DetailMangaFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(DetailMangaFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  public static void injectMangaHubService(DetailMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
