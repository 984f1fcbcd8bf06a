/*
 * Fills the presenter's mangaEdenService field through Dagger's MembersInjector contract: the
 * provider given at construction is stored, and each injectMembers call asks it for a service and
 * hands that to the static setter, which writes the field directly.
 */
package com.beltebex.mangaapp.ui.fragment.category;

import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragmentPresenter_MembersInjector implements MembersInjector<CategoryFragmentPresenter> {
  /**
   * Held for the injector's lifetime; get() is called once per injected presenter, so the provider
   * alone decides whether presenters share one service.
   */
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  public CategoryFragmentPresenter_MembersInjector(Provider<MangaEdenService> mangaEdenServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
  }

  public static MembersInjector<CategoryFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    return new CategoryFragmentPresenter_MembersInjector(mangaEdenServiceProvider);
  }

  @Override
  public void injectMembers(CategoryFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
  }

  public static void injectMangaEdenService(CategoryFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }
}
