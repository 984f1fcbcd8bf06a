/*
 * Sets the two service fields of an AllMangaFragmentPresenter through Dagger's MembersInjector
 * interface. The providers are held from construction. Each injectMembers call asks both providers
 * for a value and passes them to static setters that assign the presenter's fields directly.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMangaFragmentPresenter_MembersInjector implements MembersInjector<AllMangaFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public AllMangaFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<AllMangaFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new AllMangaFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  /**
   * mangaEdenService is set before mangaHubService. If the first provider throws, neither field
   * changes.
   */
  @Override
  public void injectMembers(AllMangaFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(AllMangaFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  /**
   * Like injectMangaEdenService, this writes the field without checks. It can therefore swap one
   * service on an already injected presenter, for example in a test, and leave the other in place.
   */
  public static void injectMangaHubService(AllMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
