/*
 * Gives a SearchFragmentPresenter its MangaEdenService and MangaHubService by assigning the
 * presenter's fields from two providers that are kept since construction. injectMembers is the
 * usual entry point: it asks each provider for a value on every call and applies the Eden setter
 * and then the Hub setter. Either static setter can also be called directly with a caller-supplied
 * service, which leaves the other field unchanged.
 */
package com.beltebex.mangaapp.ui.fragment.search;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentPresenter_MembersInjector implements MembersInjector<SearchFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public SearchFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  /**
   * This factory is equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<SearchFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new SearchFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(SearchFragmentPresenter instance) {
    // If the first provider throws, the Hub field is not set. If the second throws, the Eden field
    // keeps its newly assigned value.
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(SearchFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  public static void injectMangaHubService(SearchFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
