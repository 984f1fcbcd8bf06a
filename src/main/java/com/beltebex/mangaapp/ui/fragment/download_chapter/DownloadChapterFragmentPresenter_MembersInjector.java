/*
 * Injects MangaEdenService and MangaHubService into a DownloadChapterFragmentPresenter. Its two
 * final providers come in through the constructor or create(), which pass them on unchanged;
 * injectMembers then takes one instance from each provider and routes it through the static setter
 * for that field. Only the two fields are touched, so nothing else on the presenter changes.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadChapterFragmentPresenter_MembersInjector implements MembersInjector<DownloadChapterFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public DownloadChapterFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<DownloadChapterFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new DownloadChapterFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(DownloadChapterFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    // Runs after the Eden field is already written; an exception from this get() leaves the
    // presenter half-injected, with the Hub field unchanged.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(DownloadChapterFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  public static void injectMangaHubService(DownloadChapterFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
