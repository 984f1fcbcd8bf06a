/*
 * Fills two service fields on an existing HomeHubFragmentPresenter: a MangaEdenService and a
 * MangaHubService. Each one comes from its own Provider, and both providers are fixed when the
 * injector is built, either through the constructor or through create, which does the same thing.
 * injectMembers asks each provider once per call and hands each result to a static setter. The
 * setters write the presenter's fields directly and can also be called alone, for example to put a
 * test double into one field.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_hub;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHubFragmentPresenter_MembersInjector implements MembersInjector<HomeHubFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public HomeHubFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<HomeHubFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new HomeHubFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(HomeHubFragmentPresenter instance) {
    // The Eden field is written first. If either provider's get throws, injection stops at that
    // point, so a failure here leaves both fields untouched by this call.
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(HomeHubFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  public static void injectMangaHubService(HomeHubFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
