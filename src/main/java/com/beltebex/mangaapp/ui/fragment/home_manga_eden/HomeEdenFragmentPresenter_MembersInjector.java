/*
 * Sets the mangaEdenService field on a HomeEdenFragmentPresenter that has already been
 * constructed. The service comes from a Provider that is held from construction onward.
 * injectMembers asks that provider for a value on every call and passes it to the static setter,
 * which callers can also use directly with their own service.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_eden;

import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEdenFragmentPresenter_MembersInjector implements MembersInjector<HomeEdenFragmentPresenter> {
  /**
   * Held for the life of this injector. Whether each get returns a new service or a shared one
   * depends on the provider, because nothing is cached here.
   */
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  public HomeEdenFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
  }

  public static MembersInjector<HomeEdenFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    return new HomeEdenFragmentPresenter_MembersInjector(mangaEdenServiceProvider);
  }

  @Override
  public void injectMembers(HomeEdenFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
  }

  public static void injectMangaEdenService(HomeEdenFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }
}
