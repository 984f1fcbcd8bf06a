/*
 * Supplies a CompletedMangaFragmentPresenter with both of its services, MangaEdenService and
 * MangaHubService, under Dagger's MembersInjector contract. The two providers are kept from
 * construction; injectMembers asks each for one instance and passes it to a matching static
 * setter, which assigns the presenter field directly. The setters are independent, so either field
 * can also be set alone.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedMangaFragmentPresenter_MembersInjector implements MembersInjector<CompletedMangaFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public CompletedMangaFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<CompletedMangaFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new CompletedMangaFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(CompletedMangaFragmentPresenter instance) {
    // The Eden service is fetched and stored before the Hub provider's get() is called, so if that
    // second get() throws, only the first field has been set.
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(CompletedMangaFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  public static void injectMangaHubService(CompletedMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
