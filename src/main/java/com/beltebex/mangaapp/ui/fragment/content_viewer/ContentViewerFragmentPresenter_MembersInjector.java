/*
 * Populates a ContentViewerFragmentPresenter's two service fields for Dagger. Construction and
 * create() only capture the MangaEdenService and MangaHubService providers; no service is obtained
 * until injectMembers runs, and then each provider's get() is called once for that presenter.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentViewerFragmentPresenter_MembersInjector implements MembersInjector<ContentViewerFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  public ContentViewerFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<ContentViewerFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new ContentViewerFragmentPresenter_MembersInjector(mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  /**
   * Must run after the presenter object exists and before code that uses either service, since
   * until then both fields keep their prior values.
   */
  @Override
  public void injectMembers(ContentViewerFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaEdenService(ContentViewerFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  /**
   * Static so a caller can set the field with any service object, bypassing the provider.
   */
  public static void injectMangaHubService(ContentViewerFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
