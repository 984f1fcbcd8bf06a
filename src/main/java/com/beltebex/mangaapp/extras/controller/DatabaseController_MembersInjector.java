/*
 * Fills the dependency fields of a DatabaseController after it has been constructed, following
 * Dagger's MembersInjector contract. The constructor or create stores eight Provider handles.
 * injectMembers then asks each provider for a value and passes it to a matching static inject
 * method, which assigns one field on the instance. The static methods can also be called on their
 * own to set a single field. Each provider's get() runs at injection time, so the provider decides
 * which object is handed over, not this class.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The only state is the final provider fields. One injector can therefore serve any number of
 * controllers, and it keeps no reference to a controller after injectMembers returns.
 */
public final class DatabaseController_MembersInjector implements MembersInjector<DatabaseController> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MangaRepository> mangaRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider;

  private final Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider;

  private final Provider<HistoryMangaRepository> historyMangaRepositoryProvider;

  private final Provider<ReadChapterRepository> readChapterRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are only stored here and none is called yet, so a provider that fails shows up at
   * injection time, not at construction.
   */
  public DatabaseController_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider,
      Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider,
      Provider<HistoryMangaRepository> historyMangaRepositoryProvider,
      Provider<ReadChapterRepository> readChapterRepositoryProvider,
      Provider<Context> contextProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.chapterDetailsRepositoryProvider = chapterDetailsRepositoryProvider;
    this.favoriteMangaRepositoryProvider = favoriteMangaRepositoryProvider;
    this.historyMangaRepositoryProvider = historyMangaRepositoryProvider;
    this.readChapterRepositoryProvider = readChapterRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and does
   * nothing more, so callers may use either.
   */
  public static MembersInjector<DatabaseController> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider,
      Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider,
      Provider<HistoryMangaRepository> historyMangaRepositoryProvider,
      Provider<ReadChapterRepository> readChapterRepositoryProvider,
      Provider<Context> contextProvider) {
    return new DatabaseController_MembersInjector(compositeDisposableProvider,
        mangaRepositoryProvider, chapterRepositoryProvider, chapterDetailsRepositoryProvider,
        favoriteMangaRepositoryProvider, historyMangaRepositoryProvider,
        readChapterRepositoryProvider, contextProvider);
  }

  /**
   * Values are fetched and assigned in a fixed order, compositeDisposable first and context last.
   * If a provider throws, the fields assigned before it stay set and the later fields keep
   * whatever they held before the call.
   */
  @Override
  public void injectMembers(DatabaseController instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectMangaRepository(instance, mangaRepositoryProvider.get());
    injectChapterRepository(instance, chapterRepositoryProvider.get());
    injectChapterDetailsRepository(instance, chapterDetailsRepositoryProvider.get());
    injectFavoriteMangaRepository(instance, favoriteMangaRepositoryProvider.get());
    injectHistoryMangaRepository(instance, historyMangaRepositoryProvider.get());
    injectReadChapterRepository(instance, readChapterRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no null check, so passing null leaves
   * that field null.
   */
  public static void injectCompositeDisposable(DatabaseController instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectMangaRepository(DatabaseController instance,
      MangaRepository mangaRepository) {
    instance.mangaRepository = mangaRepository;
  }

  public static void injectChapterRepository(DatabaseController instance,
      ChapterRepository chapterRepository) {
    instance.chapterRepository = chapterRepository;
  }

  public static void injectChapterDetailsRepository(DatabaseController instance,
      ChapterDetailsRepository chapterDetailsRepository) {
    instance.chapterDetailsRepository = chapterDetailsRepository;
  }

  public static void injectFavoriteMangaRepository(DatabaseController instance,
      FavoriteMangaRepository favoriteMangaRepository) {
    instance.favoriteMangaRepository = favoriteMangaRepository;
  }

  public static void injectHistoryMangaRepository(DatabaseController instance,
      HistoryMangaRepository historyMangaRepository) {
    instance.historyMangaRepository = historyMangaRepository;
  }

  public static void injectReadChapterRepository(DatabaseController instance,
      ReadChapterRepository readChapterRepository) {
    instance.readChapterRepository = readChapterRepository;
  }

  /**
   * The Context from the provider is stored as it is; this method does not swap it for the
   * application context.
   */
  public static void injectContext(DatabaseController instance, Context context) {
    instance.context = context;
  }
}
