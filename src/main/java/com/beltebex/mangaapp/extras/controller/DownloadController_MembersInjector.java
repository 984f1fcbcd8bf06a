/*
 * Sets the four dependency fields of a DownloadController through Dagger's MembersInjector
 * interface: its CompositeDisposable, its Context and the two service clients. The constructor or
 * create keeps the providers. injectMembers pulls one value from each provider and hands it to a
 * static setter that assigns the matching field.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadController_MembersInjector implements MembersInjector<DownloadController> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MangaEdenService> mangaEdenServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  /**
   * Providers are only stored here; none is invoked until injectMembers runs.
   */
  public DownloadController_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
    this.mangaEdenServiceProvider = mangaEdenServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<DownloadController> create(
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<MangaEdenService> mangaEdenServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new DownloadController_MembersInjector(compositeDisposableProvider, contextProvider, mangaEdenServiceProvider, mangaHubServiceProvider);
  }

  /**
   * The order is compositeDisposable, context, mangaEdenService, then mangaHubService. A provider
   * that throws stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(DownloadController instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectContext(instance, contextProvider.get());
    injectMangaEdenService(instance, mangaEdenServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  /**
   * The static setters do no checks, and each can be used alone to replace one dependency, such as
   * a stub, without touching the others.
   */
  public static void injectCompositeDisposable(DownloadController instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectContext(DownloadController instance, Context context) {
    instance.context = context;
  }

  public static void injectMangaEdenService(DownloadController instance,
      MangaEdenService mangaEdenService) {
    instance.mangaEdenService = mangaEdenService;
  }

  /**
   * Fields are written directly, so they must stay visible from this package; making them private
   * would stop this class compiling.
   */
  public static void injectMangaHubService(DownloadController instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
