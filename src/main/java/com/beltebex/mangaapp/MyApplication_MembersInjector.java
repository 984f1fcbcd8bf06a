/*
 * Dagger members injector for MyApplication: injectMembers asks the provider for a
 * MangaEdenService on each call and assigns it directly to the instance's mangaEdenService field,
 * which must therefore be reachable from this package. The static helper lets generated components
 * inject an already obtained value without going through the provider.
 */
package com.beltebex.mangaapp;

import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  public MyApplication_MembersInjector(Provider<MangaEdenService> mangaEdenServiceProvider) {
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<MangaEdenService> mangaEdenServiceProvider) {
    return new MyApplication_MembersInjector(mangaEdenServiceProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
  }

  public static void injectMangaEdenService(MyApplication instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }
}
