/*
 * Root Dagger graph for the app. It merges the five listed modules into one set of bindings and
 * injects the application, the notification controller and the activity and fragment presenters.
 * Consumers that need RoomModule bindings are injected through the RoomComponent returned by
 * plusRoomComponent, which also inherits every binding here.
 */
package com.beltebex.mangaapp.di.component

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.di.module.APIServiceModule
import com.beltebex.mangaapp.di.module.AppModule
import com.beltebex.mangaapp.di.module.GraphQLModule
import com.beltebex.mangaapp.di.module.GraphqlServiceModule
import com.beltebex.mangaapp.di.module.NetworkModule
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.controller.NotificationController
import com.beltebex.mangaapp.ui.activity.splash.SplashActivityPresenter
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.home_manga_eden.HomeEdenFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.home_manga_hub.HomeHubFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter

import dagger.Component

import javax.inject.Singleton

/**
 * Singleton-scoped providers in the listed modules run once per AppComponent instance, so the
 * component must be built once and kept for those bindings to be shared app-wide.
 */
@Singleton
@Component(modules = arrayOf(
    AppModule::class,
    NetworkModule::class,
    APIServiceModule::class,
    GraphQLModule::class,
    GraphqlServiceModule::class))
interface AppComponent {

    fun inject(myApplication: MyApplication)

    fun inject(notificationController: NotificationController)

    /**
     * Each presenter is passed in already built, so none of its injected fields are set until
     * inject is called with that presenter.
     */
    fun inject(splashActivityPresenter: SplashActivityPresenter)
    fun inject(tourActivityPresenter: TourActivityPresenter)

    fun inject(allMangaFragmentPresenter: AllMangaFragmentPresenter)
    fun inject(categoryFragmentPresenter: CategoryFragmentPresenter)
    fun inject(categoryDetailsFragmentPresenter: CategoryDetailsFragmentPresenter)
    fun inject(completedMangaFragmentPresenter: CompletedMangaFragmentPresenter)
    fun inject(contentViewerFragmentPresenter: ContentViewerFragmentPresenter)
    fun inject(detailMangaFragmentPresenter: DetailMangaFragmentPresenter)
    fun inject(downloadFragmentPresenter: DownloadFragmentPresenter)
    fun inject(downloadChapterFragmentPresenter: DownloadChapterFragmentPresenter)
    fun inject(historyFragmentPresenter: HistoryFragmentPresenter)
    fun inject(homeEdenFragmentPresenter: HomeEdenFragmentPresenter)
    fun inject(homeHubFragmentPresenter: HomeHubFragmentPresenter)
    fun inject(latestMangaFragmentPresenter: LatestMangaFragmentPresenter)
    fun inject(popularFragmentPresenter: PopularFragmentPresenter)
    fun inject(searchFragmentPresenter: SearchFragmentPresenter)

    /**
     * Each call builds a new RoomComponent around the given RoomModule; that subcomponent can use
     * every binding above plus those RoomModule adds.
     */
    fun plusRoomComponent(roomModule: RoomModule):RoomComponent
}
