/*
 * Loads full details for a manga from one of two injected services, picked by the manga's source,
 * and hands the result to the fragment through DetailMangaFragmentListener. initInject must run
 * before getMangaDetails, because both service fields are lateinit and are filled by the
 * application component.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils

import javax.inject.Inject

class DetailMangaFragmentPresenter(val listener: DetailMangaFragmentListener, var context: Context?) : BaseFragmentPresenter() {

    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * With no network it shows a notice and returns before the progress indicator appears.
     * Otherwise the progress is shown, and doOnTerminate hides it again on both success and error.
     */
    fun getMangaDetails(manga: Manga) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            return
        }
        listener.showProgress()
        when (manga.mangaSource) {
            // The subscription is stored in the inherited disposable field, overwriting whatever
            // reference it held before.
            MangaSource.MangaEden -> disposable = mangaEdenService.getMangaDetails(manga.id)
                    .doOnTerminate { listener.hideProgress() }
                    .subscribe({ mangaResult -> listener.onGetMangaDetailsSuccess(mangaResult) }) { e -> ErrorHandler.showError(e, context) }
            MangaSource.MangaHub -> disposable = mangaHubService.getMangaDetails(manga.id)
                    .doOnTerminate { listener.hideProgress() }
                    .subscribe({ itemManga -> listener.onGetMangaDetailsSuccess(itemManga) }) { throwable -> ErrorHandler.showError(throwable, context) }
        }
    }
}
