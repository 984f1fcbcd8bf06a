/*
 * Gives a CategoryDetailsFragmentPresenter its MangaEdenService under Dagger's MembersInjector
 * contract; create and the constructor only store the provider, and injectMembers pulls one
 * service from it and passes it to injectMangaEdenService.
 */
package com.beltebex.mangaapp.ui.fragment.category_details;

import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailsFragmentPresenter_MembersInjector implements MembersInjector<CategoryDetailsFragmentPresenter> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  public CategoryDetailsFragmentPresenter_MembersInjector(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
  }

  public static MembersInjector<CategoryDetailsFragmentPresenter> create(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    return new CategoryDetailsFragmentPresenter_MembersInjector(mangaEdenServiceProvider);
  }

  @Override
  public void injectMembers(CategoryDetailsFragmentPresenter instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
  }

  public static void injectMangaEdenService(CategoryDetailsFragmentPresenter instance,
      MangaEdenService mangaEdenService) {
    // Plain field write with no null check, so a null service is stored as it is, while a null
    // instance throws NullPointerException here.
    instance.mangaEdenService = mangaEdenService;
  }
}
