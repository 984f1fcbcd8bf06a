/*
 * Wires the app's object graph with Dagger and fills fields of presenters and controllers with
 * shared clients, services and repositories. The Builder collects modules, requires an AppModule
 * and creates the rest with no-arg constructors, then the private constructor runs initialize.
 * initialize links providers into chains: context and interceptor into an OkHttp client, Retrofit,
 * APIServer and MangaEdenService; a separate OkHttp client, cache factory and key resolver into an
 * ApolloClient and MangaHubService. Each provider is wrapped in DoubleCheck, so a value is built
 * lazily on its first get() and reused for the life of the component. plusRoomComponent adds a
 * subcomponent that builds the database, DAOs and repositories on top of the parent's context and
 * services.
 */
package com.beltebex.mangaapp.di.component;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;
import com.halcyon.logger.HttpLogInterceptor;
import com.beltebex.mangaapp.MyApplication;
import com.beltebex.mangaapp.MyApplication_MembersInjector;
import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;
import com.beltebex.mangaapp.di.module.APIServiceModule;
import com.beltebex.mangaapp.di.module.APIServiceModule_GetMangaEdenService$app_productionReleaseFactory;
import com.beltebex.mangaapp.di.module.AppModule;
import com.beltebex.mangaapp.di.module.AppModule_GetApplicationContextFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvApolloClientFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvCacheKeyResolverFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvLruNormalizedCacheFactoryFactory;
import com.beltebex.mangaapp.di.module.GraphQLModule_ProvOkHttpClientFactory;
import com.beltebex.mangaapp.di.module.GraphqlServiceModule;
import com.beltebex.mangaapp.di.module.GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory;
import com.beltebex.mangaapp.di.module.NetworkModule;
import com.beltebex.mangaapp.di.module.NetworkModule_GetAPIServerFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetInterceptorFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetOkHttpClientFactory;
import com.beltebex.mangaapp.di.module.NetworkModule_GetRetrofitNonCachedFactory;
import com.beltebex.mangaapp.di.module.RoomModule;
import com.beltebex.mangaapp.di.module.RoomModule_GetChapterDetailsRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetChapterRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetCompositeDisposableFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetDownloadChapterDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetDownloadChapterDetailsDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetDownloadMangaDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetFavoriteMangaDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetFavoriteMangaRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetHistoryMangaDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetHistoryMangaRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetMangaDatabaseFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetMangaRepositoryFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetReadChapterDAOFactory;
import com.beltebex.mangaapp.di.module.RoomModule_GetReadChapterRepositoryFactory;
import com.beltebex.mangaapp.extras.controller.DatabaseController;
import com.beltebex.mangaapp.extras.controller.DatabaseController_MembersInjector;
import com.beltebex.mangaapp.extras.controller.DownloadController;
import com.beltebex.mangaapp.extras.controller.DownloadController_MembersInjector;
import com.beltebex.mangaapp.extras.controller.FileController;
import com.beltebex.mangaapp.extras.controller.FileController_MembersInjector;
import com.beltebex.mangaapp.extras.controller.NotificationController;
import com.beltebex.mangaapp.extras.controller.NotificationController_MembersInjector;
import com.beltebex.mangaapp.graphql.services.MangaHubService;
import com.beltebex.mangaapp.serviceAPI.apiconfig.APIServer;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;
import com.beltebex.mangaapp.ui.activity.splash.SplashActivityPresenter;
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter;
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.home_manga_eden.HomeEdenFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.home_manga_eden.HomeEdenFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.home_manga_hub.HomeHubFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.home_manga_hub.HomeHubFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter_MembersInjector;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances come only from builder() because the constructor is private. The provider fields below
 * are assigned once, inside initialize, and never reassigned, so every inject call reads the same
 * cached objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application context shared by the REST OkHttp client, Retrofit, NotificationController and,
   * through DaggerAppComponent.this, by every Room subcomponent.
   */
  private Provider<Context> getApplicationContextProvider;

  /**
   * Logging interceptor that feeds only getOkHttpClientProvider; the GraphQL client at
   * provOkHttpClientProvider does not receive it.
   */
  private Provider<HttpLogInterceptor> getInterceptorProvider;

  /**
   * OkHttp client for the REST path, built from the interceptor and the application context;
   * distinct from provOkHttpClientProvider, so the two paths hold separate client instances.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Retrofit instance built on the REST OkHttp client and the context, consumed only by
   * getAPIServerProvider.
   */
  private Provider<Retrofit> getRetrofitNonCachedProvider;

  /**
   * APIServer built from Retrofit, the last step before MangaEdenService in the REST chain.
   */
  private Provider<APIServer> getAPIServerProvider;

  /**
   * End of the REST chain; injected into MyApplication, all presenters that have injectors here,
   * and DownloadController.
   */
  private Provider<MangaEdenService> getMangaEdenService$app_productionReleaseProvider;

  /**
   * Second OkHttp client, built from GraphQLModule alone with no interceptor or context, used only
   * to build the ApolloClient.
   */
  private Provider<OkHttpClient> provOkHttpClientProvider;

  /**
   * Normalized cache factory handed to the ApolloClient factory.
   */
  private Provider<LruNormalizedCacheFactory> provLruNormalizedCacheFactoryProvider;

  /**
   * Cache key resolver handed to the ApolloClient factory together with the cache factory.
   */
  private Provider<CacheKeyResolver> provCacheKeyResolverProvider;

  /**
   * ApolloClient assembled from the GraphQL OkHttp client, cache factory and key resolver; its
   * only consumer is getMangaHubServiceProvider.
   */
  private Provider<ApolloClient> provApolloClientProvider;

  /**
   * End of the GraphQL chain; injected into presenters that need both data sources and into
   * DownloadController.
   */
  private Provider<MangaHubService> getMangaHubService$app_productionReleaseProvider;

  /**
   * Only Builder.build calls this, and by then every module argument is non-null because build
   * replaces missing ones with defaults or throws.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      NetworkModule networkModuleParam,
      APIServiceModule aPIServiceModuleParam,
      GraphQLModule graphQLModuleParam,
      GraphqlServiceModule graphqlServiceModuleParam) {
    initialize(
        appModuleParam,
        networkModuleParam,
        aPIServiceModuleParam,
        graphQLModuleParam,
        graphqlServiceModuleParam);
  }

  /**
   * Entry point for creating the component; each Builder yields independent singletons when built.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each factory's create receives the current value of the provider
   * fields it depends on, so a provider must be assigned before any provider that uses it. Moving
   * the OkHttp step above the interceptor step, for example, would hand the factory a null
   * provider and fail on first get(). Nothing is built here; DoubleCheck defers every module call
   * until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final NetworkModule networkModuleParam,
      final APIServiceModule aPIServiceModuleParam,
      final GraphQLModule graphQLModuleParam,
      final GraphqlServiceModule graphqlServiceModuleParam) {

    // No dependencies beyond the module, so it can be created first.
    this.getInterceptorProvider =
        DoubleCheck.provider(NetworkModule_GetInterceptorFactory.create(networkModuleParam));

    // Also dependency-free; placed before the OkHttp client because that factory captures this
    // provider.
    this.getApplicationContextProvider =
        DoubleCheck.provider(AppModule_GetApplicationContextFactory.create(appModuleParam));

    // Captures the interceptor and context providers assigned just above.
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_GetOkHttpClientFactory.create(
                networkModuleParam, getInterceptorProvider, getApplicationContextProvider));

    // Retrofit depends on the REST OkHttp client and on the context again; DoubleCheck on the
    // context means both receive the same Context object.
    this.getRetrofitNonCachedProvider =
        DoubleCheck.provider(
            NetworkModule_GetRetrofitNonCachedFactory.create(
                networkModuleParam, getOkHttpClientProvider, getApplicationContextProvider));

    // Trace of the chain: the first get() on MangaEdenService calls APIServer, which calls
    // Retrofit, which calls OkHttp, which calls the interceptor and context; each is built once
    // and later get() calls return the cached objects.
    this.getAPIServerProvider =
        DoubleCheck.provider(
            NetworkModule_GetAPIServerFactory.create(
                networkModuleParam, getRetrofitNonCachedProvider));

    // Wraps the APIServer in the service type that injectors hand to presenters.
    this.getMangaEdenService$app_productionReleaseProvider =
        DoubleCheck.provider(
            APIServiceModule_GetMangaEdenService$app_productionReleaseFactory.create(
                aPIServiceModuleParam, getAPIServerProvider));

    // Start of the GraphQL chain, independent of every REST provider, so the two chains can be
    // built in either order relative to each other.
    this.provOkHttpClientProvider =
        DoubleCheck.provider(GraphQLModule_ProvOkHttpClientFactory.create(graphQLModuleParam));

    this.provLruNormalizedCacheFactoryProvider =
        DoubleCheck.provider(
            GraphQLModule_ProvLruNormalizedCacheFactoryFactory.create(graphQLModuleParam));

    // Assigned before the ApolloClient provider because that factory captures it.
    this.provCacheKeyResolverProvider =
        DoubleCheck.provider(GraphQLModule_ProvCacheKeyResolverFactory.create(graphQLModuleParam));

    // Combines the three GraphQL inputs; the first get() here builds all three once.
    this.provApolloClientProvider =
        DoubleCheck.provider(
            GraphQLModule_ProvApolloClientFactory.create(
                graphQLModuleParam,
                provOkHttpClientProvider,
                provLruNormalizedCacheFactoryProvider,
                provCacheKeyResolverProvider));

    // Last assignment, since it needs the ApolloClient provider above.
    this.getMangaHubService$app_productionReleaseProvider =
        DoubleCheck.provider(
            GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory.create(
                graphqlServiceModuleParam, provApolloClientProvider));
  }

  /**
   * Delegates to the helper, which sets both the REST and the GraphQL service on the presenter.
   */
  @Override
  public void inject(HomeHubFragmentPresenter homeHubFragmentPresenter) {
    injectHomeHubFragmentPresenter(homeHubFragmentPresenter);
  }

  /**
   * Passing null throws NullPointerException from checkNotNull. Each call builds a new
   * subcomponent with its own DoubleCheck providers, so a database, DAO or repository cached in
   * one subcomponent is not reused by another; parent-level objects such as the context and
   * services are shared.
   */
  @Override
  public RoomComponent plusRoomComponent(RoomModule roomModuleParam) {
    Preconditions.checkNotNull(roomModuleParam);
    return new RoomComponentImpl(roomModuleParam);
  }

  /**
   * Sets only the REST service on the application; the helper's return value is discarded here.
   */
  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  // Nothing to inject.
  @Override
  public void inject(SplashActivityPresenter splashActivityPresenter) {}

  /**
   * Sets only the REST service; the GraphQL chain stays unbuilt if nothing else requests it.
   */
  @Override
  public void inject(HistoryFragmentPresenter historyFragmentPresenter) {
    injectHistoryFragmentPresenter(historyFragmentPresenter);
  }

  /**
   * Sets both services, so the first such call builds both network chains.
   */
  @Override
  public void inject(LatestMangaFragmentPresenter latestMangaFragmentPresenter) {
    injectLatestMangaFragmentPresenter(latestMangaFragmentPresenter);
  }

  @Override
  public void inject(SearchFragmentPresenter searchFragmentPresenter) {
    injectSearchFragmentPresenter(searchFragmentPresenter);
  }

  @Override
  public void inject(DetailMangaFragmentPresenter detailMangaFragmentPresenter) {
    injectDetailMangaFragmentPresenter(detailMangaFragmentPresenter);
  }

  @Override
  public void inject(ContentViewerFragmentPresenter contentViewerFragmentPresenter) {
    injectContentViewerFragmentPresenter(contentViewerFragmentPresenter);
  }

  @Override
  public void inject(PopularFragmentPresenter popularFragmentPresenter) {
    injectPopularFragmentPresenter(popularFragmentPresenter);
  }

  @Override
  public void inject(CategoryFragmentPresenter categoryFragmentPresenter) {
    injectCategoryFragmentPresenter(categoryFragmentPresenter);
  }

  @Override
  public void inject(CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter) {
    injectCategoryDetailsFragmentPresenter(categoryDetailsFragmentPresenter);
  }

  @Override
  public void inject(HomeEdenFragmentPresenter homeEdenFragmentPresenter) {
    injectHomeEdenFragmentPresenter(homeEdenFragmentPresenter);
  }

  @Override
  public void inject(AllMangaFragmentPresenter allMangaFragmentPresenter) {
    injectAllMangaFragmentPresenter(allMangaFragmentPresenter);
  }

  @Override
  public void inject(CompletedMangaFragmentPresenter completedMangaFragmentPresenter) {
    injectCompletedMangaFragmentPresenter(completedMangaFragmentPresenter);
  }

  // Nothing to inject.
  @Override
  public void inject(TourActivityPresenter tourActivityPresenter) {}

  @Override
  public void inject(DownloadFragmentPresenter downloadFragmentPresenter) {
    injectDownloadFragmentPresenter(downloadFragmentPresenter);
  }

  @Override
  public void inject(DownloadChapterFragmentPresenter downloadChapterFragmentPresenter) {
    injectDownloadChapterFragmentPresenter(downloadChapterFragmentPresenter);
  }

  /**
   * Gives the controller only the application context; no network or database object is touched.
   */
  @Override
  public void inject(NotificationController notificationController) {
    injectNotificationController(notificationController);
  }

  /**
   * On the first inject of any kind that reads this provider, the whole REST chain is constructed
   * here, on the caller's thread.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Same pattern for every helper below: call the static setter of the type's members injector
   * with the cached provider value and return the same instance.
   */
  private HistoryFragmentPresenter injectHistoryFragmentPresenter(
      HistoryFragmentPresenter instance) {
    HistoryFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * REST service is set before the GraphQL service; each comes from its own DoubleCheck, so
   * repeated injections of different presenters share the same two service objects.
   */
  private LatestMangaFragmentPresenter injectLatestMangaFragmentPresenter(
      LatestMangaFragmentPresenter instance) {
    LatestMangaFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    LatestMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  private SearchFragmentPresenter injectSearchFragmentPresenter(SearchFragmentPresenter instance) {
    SearchFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    SearchFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  private DetailMangaFragmentPresenter injectDetailMangaFragmentPresenter(
      DetailMangaFragmentPresenter instance) {
    DetailMangaFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    DetailMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  private ContentViewerFragmentPresenter injectContentViewerFragmentPresenter(
      ContentViewerFragmentPresenter instance) {
    ContentViewerFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    ContentViewerFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  private PopularFragmentPresenter injectPopularFragmentPresenter(PopularFragmentPresenter instance) {
    PopularFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    PopularFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Receives only the REST service, unlike presenters such as Popular or Search that receive both.
   */
  private CategoryFragmentPresenter injectCategoryFragmentPresenter(
      CategoryFragmentPresenter instance) {
    CategoryFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    return instance;
  }

  private CategoryDetailsFragmentPresenter injectCategoryDetailsFragmentPresenter(
      CategoryDetailsFragmentPresenter instance) {
    CategoryDetailsFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    return instance;
  }

  private HomeEdenFragmentPresenter injectHomeEdenFragmentPresenter(
      HomeEdenFragmentPresenter instance) {
    HomeEdenFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    return instance;
  }

  private AllMangaFragmentPresenter injectAllMangaFragmentPresenter(
      AllMangaFragmentPresenter instance) {
    AllMangaFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    AllMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  private CompletedMangaFragmentPresenter injectCompletedMangaFragmentPresenter(
      CompletedMangaFragmentPresenter instance) {
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Only the REST service is set, even though DownloadChapterFragmentPresenter below receives
   * both.
   */
  private DownloadFragmentPresenter injectDownloadFragmentPresenter(
      DownloadFragmentPresenter instance) {
    DownloadFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    return instance;
  }

  private DownloadChapterFragmentPresenter injectDownloadChapterFragmentPresenter(
      DownloadChapterFragmentPresenter instance) {
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Context is the only dependency; the same Context object reaches the REST clients and Room
   * subcomponents.
   */
  private NotificationController injectNotificationController(NotificationController instance) {
    NotificationController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
    return instance;
  }

  /**
   * Both services are set, matching the inject(HomeHubFragmentPresenter) entry at the top of the
   * public methods.
   */
  private HomeHubFragmentPresenter injectHomeHubFragmentPresenter(HomeHubFragmentPresenter instance) {
    HomeHubFragmentPresenter_MembersInjector.injectMangaEdenService(
        instance, getMangaEdenService$app_productionReleaseProvider.get());
    HomeHubFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Collects modules before building; setters may be called in any order and any number of times,
   * with the last value winning.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private APIServiceModule aPIServiceModule;

    private GraphqlServiceModule graphqlServiceModule;

    private GraphQLModule graphQLModule;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException on null, so a field can only go from unset to a
     * real module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder aPIServiceModule(APIServiceModule aPIServiceModule) {
      this.aPIServiceModule = Preconditions.checkNotNull(aPIServiceModule);
      return this;
    }

    public Builder graphQLModule(GraphQLModule graphQLModule) {
      this.graphQLModule = Preconditions.checkNotNull(graphQLModule);
      return this;
    }

    public Builder graphqlServiceModule(GraphqlServiceModule graphqlServiceModule) {
      this.graphqlServiceModule = Preconditions.checkNotNull(graphqlServiceModule);
      return this;
    }

    /**
     * AppModule has no default here, so a missing one throws IllegalStateException naming the
     * class; the other four fall back to new instances. The defaults are stored back in the
     * builder, so calling build() twice reuses those module objects but creates two components
     * with separate cached providers.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (aPIServiceModule == null) {
        this.aPIServiceModule = new APIServiceModule();
      }
      if (graphQLModule == null) {
        this.graphQLModule = new GraphQLModule();
      }
      if (graphqlServiceModule == null) {
        this.graphqlServiceModule = new GraphqlServiceModule();
      }
      return new DaggerAppComponent(
          appModule, networkModule, aPIServiceModule, graphQLModule, graphqlServiceModule);
    }
  }

  /**
   * Inner, not static, class: it reads the parent's context and service providers through
   * DaggerAppComponent.this, so values it injects from those providers are the parent's cached
   * objects.
   */
  private final class RoomComponentImpl implements RoomComponent {
    /**
     * Cached per subcomponent, so DownloadController and DatabaseController injected from the same
     * subcomponent receive the same CompositeDisposable.
     */
    private Provider<CompositeDisposable> getCompositeDisposableProvider;

    /**
     * Database built from the parent's application context; every DAO provider below is derived
     * from this single provider.
     */
    private Provider<MangaDatabase> getMangaDatabaseProvider;

    private Provider<DownloadMangaDAO> getDownloadMangaDAOProvider;

    private Provider<MangaRepository> getMangaRepositoryProvider;

    private Provider<DownloadChapterDAO> getDownloadChapterDAOProvider;

    private Provider<ChapterRepository> getChapterRepositoryProvider;

    private Provider<DownloadChapterDetailsDAO> getDownloadChapterDetailsDAOProvider;

    private Provider<ChapterDetailsRepository> getChapterDetailsRepositoryProvider;

    private Provider<FavoriteMangaDAO> getFavoriteMangaDAOProvider;

    private Provider<FavoriteMangaRepository> getFavoriteMangaRepositoryProvider;

    private Provider<HistoryMangaDAO> getHistoryMangaDAOProvider;

    private Provider<HistoryMangaRepository> getHistoryMangaRepositoryProvider;

    private Provider<ReadChapterDAO> getReadChapterDAOProvider;

    private Provider<ReadChapterRepository> getReadChapterRepositoryProvider;

    /**
     * Built only from plusRoomComponent, which has already rejected a null module.
     */
    private RoomComponentImpl(RoomModule roomModuleParam) {
      initialize(roomModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomModule roomModuleParam) {

      // No dependencies, so it is created first.
      this.getCompositeDisposableProvider =
          DoubleCheck.provider(RoomModule_GetCompositeDisposableFactory.create(roomModuleParam));

      // The first get() on any DAO or repository builds the database here once for this
      // subcomponent.
      this.getMangaDatabaseProvider =
          DoubleCheck.provider(
              RoomModule_GetMangaDatabaseFactory.create(
                  roomModuleParam, DaggerAppComponent.this.getApplicationContextProvider));

      this.getDownloadMangaDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetDownloadMangaDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      // Repository wraps the DAO assigned just above; the same shape repeats for each pair.
      this.getMangaRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetMangaRepositoryFactory.create(
                  roomModuleParam, getDownloadMangaDAOProvider));

      this.getDownloadChapterDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetDownloadChapterDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      this.getChapterRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetChapterRepositoryFactory.create(
                  roomModuleParam, getDownloadChapterDAOProvider));

      this.getDownloadChapterDetailsDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetDownloadChapterDetailsDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      this.getChapterDetailsRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetChapterDetailsRepositoryFactory.create(
                  roomModuleParam, getDownloadChapterDetailsDAOProvider));

      this.getFavoriteMangaDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetFavoriteMangaDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      this.getFavoriteMangaRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetFavoriteMangaRepositoryFactory.create(
                  roomModuleParam, getFavoriteMangaDAOProvider));

      this.getHistoryMangaDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetHistoryMangaDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      this.getHistoryMangaRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetHistoryMangaRepositoryFactory.create(
                  roomModuleParam, getHistoryMangaDAOProvider));

      this.getReadChapterDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetReadChapterDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      this.getReadChapterRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetReadChapterRepositoryFactory.create(
                  roomModuleParam, getReadChapterDAOProvider));
    }

    // Nothing to inject.
    @Override
    public void inject(ChaptersFragmentPresenter chaptersFragmentPresenter) {}

    /**
     * Delegates to the helper, which mixes subcomponent and parent bindings.
     */
    @Override
    public void inject(DownloadController downloadController) {
      injectDownloadController(downloadController);
    }

    /**
     * Delegates to the helper, which builds all six repositories on first use.
     */
    @Override
    public void inject(DatabaseController databaseController) {
      injectDatabaseController(databaseController);
    }

    @Override
    public void inject(FileController fileController) {
      injectFileController(fileController);
    }

    /**
     * Takes the CompositeDisposable from this subcomponent and the context and both services from
     * the parent, so injecting it may build the database-free parts only; no Room DAO or
     * repository is requested.
     */
    private DownloadController injectDownloadController(DownloadController instance) {
      DownloadController_MembersInjector.injectCompositeDisposable(
          instance, getCompositeDisposableProvider.get());
      DownloadController_MembersInjector.injectContext(
          instance, DaggerAppComponent.this.getApplicationContextProvider.get());
      DownloadController_MembersInjector.injectMangaEdenService(
          instance, DaggerAppComponent.this.getMangaEdenService$app_productionReleaseProvider.get());
      DownloadController_MembersInjector.injectMangaHubService(
          instance, DaggerAppComponent.this.getMangaHubService$app_productionReleaseProvider.get());
      return instance;
    }

    /**
     * Requests all six repositories, so the first call creates the database and every DAO through
     * RoomModule; the CompositeDisposable is the same one DownloadController receives from this
     * subcomponent.
     */
    private DatabaseController injectDatabaseController(DatabaseController instance) {
      DatabaseController_MembersInjector.injectCompositeDisposable(
          instance, getCompositeDisposableProvider.get());
      DatabaseController_MembersInjector.injectMangaRepository(
          instance, getMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectChapterRepository(
          instance, getChapterRepositoryProvider.get());
      DatabaseController_MembersInjector.injectChapterDetailsRepository(
          instance, getChapterDetailsRepositoryProvider.get());
      DatabaseController_MembersInjector.injectFavoriteMangaRepository(
          instance, getFavoriteMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectHistoryMangaRepository(
          instance, getHistoryMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectReadChapterRepository(
          instance, getReadChapterRepositoryProvider.get());
      // Context is set last, after all repositories; it is the parent's cached Context.
      DatabaseController_MembersInjector.injectContext(
          instance, DaggerAppComponent.this.getApplicationContextProvider.get());
      return instance;
    }

    /**
     * Needs only the parent's context, so it triggers no Room, REST or GraphQL construction.
     */
    private FileController injectFileController(FileController instance) {
      FileController_MembersInjector.injectContext(
          instance, DaggerAppComponent.this.getApplicationContextProvider.get());
      return instance;
    }
  }
}
