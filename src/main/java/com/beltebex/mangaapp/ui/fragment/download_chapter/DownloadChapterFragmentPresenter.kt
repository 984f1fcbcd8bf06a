/*
 * Shows the chapters of one manga that are stored offline. The user can reverse their order, open
 * one in the full-screen viewer, delete one, or fetch the manga's details to choose more chapters
 * to download. The presenter builds its adapter in init, then loads the downloaded chapters and
 * the read chapter ids from DatabaseController, and both results feed that one adapter. Opening,
 * deleting and reordering all reload through onRefreshWithoutIndicator, which reloads the read
 * status before the base class reloads the list. Fetching details goes through the injected
 * services and the base class's disposable.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.ui.activity.full.FullScreenActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialog
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemListener
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.UIUtils
import javax.inject.Inject

class DownloadChapterFragmentPresenter(
        private val manga: Manga?,
        private val listener: DownloadChapterFragmentListener,
        override var context: Context?
) : BaseRecyclerViewPresenter<DownloadChapterItemData>(listener.getSwipeRefreshLayout()), DownloadChapterItemListener {

    /**
     * True keeps the order in which the database returns chapters; false shows them reversed in
     * loadData.
     */
    private var isNewest: Boolean = true

    @Inject
    lateinit var mangaEdenService: MangaEdenService
    @Inject
    lateinit var mangaHubService: MangaHubService

    /**
     * This same list instance is handed to the adapter, so loadChaptersStatus changes it in place.
     * Assigning a new list here would leave the adapter reading the old one.
     */
    private var readChapterIds: MutableList<String>? = ArrayList()

    init {
        // The adapter has to exist before initData and loadChaptersStatus run, because their
        // callbacks add items to it and notify it.
        this.adapter = DownloadChapterAdapter(this.items, this.context, this, this.readChapterIds, ArrayList(), true)
        this.initData()
        loadChaptersStatus()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun loadChaptersStatus() {
        // With a null manga, null id and source are passed straight to the query. On success the
        // shared list is cleared and refilled, then the adapter redraws its read marks.
        DatabaseController.instance.getReadChapterIdsByMangaId(manga?.id, manga?.mangaSource, object : DatabaseController.QueryDBListener<String>{
            override fun onSuccess(items: List<String>) {
                readChapterIds?.clear()
                readChapterIds?.addAll(items)
                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(throwable: Throwable) {
                ErrorHandler.showError(throwable, context)
            }
        })
    }
    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        // Without a manga no query is made, so the list stays as the base loadData left it.
        if (manga != null) {

            DatabaseController.instance.getAllDownloadedChapter(manga.id, object : DatabaseController.QueryDBListener<Chapter> {
                override fun onSuccess(items: List<Chapter>) {
                    if (!items.isEmpty()) {
                        val data = ArrayList<DownloadChapterItemData>()

                        val chapters = ArrayList<Chapter>()
                        // For example, if the database returns c1, c2, c3 and Oldest was chosen,
                        // the rows show c3, c2, c1.
                        if (!isNewest) {
                            chapters.addAll(items.reversed())
                        } else {
                            chapters.addAll(items)
                        }
                        chapters.forEach {
                            data.add(DownloadChapterItemData(it))
                        }
                        addItems(data)
                        listener.updateItemCount(data.size)
                    } else {
                        // An empty result still goes through addItems with an empty list, and a
                        // count of 0 is reported to the listener.
                        addItems(emptyList())
                        listener.updateItemCount(0)
                    }
                }

                // addItems is never reached on failure, so the refresh indicator is hidden here.
                override fun onFailure(throwable: Throwable) {
                    hideRefreshLayout()
                    ErrorHandler.showError(throwable, context)
                }
            })
        }
    }

    /**
     * The viewer's own arguments (offline flag, manga, chapter) go in an inner bundle. The outer
     * bundle names the fragment class that FullScreenActivity should host. After launching, the
     * manga is added to history and the chapter is marked read.
     */
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        val data = item as DownloadChapterItemData

        val bundle = Bundle()
        bundle.putBoolean("KEY_OFFLINE_MODE", true)
        bundle.putParcelable("KEY_MANGA", manga)
        bundle.putParcelable("KEY_CHAPTER", data.chapter)

        val args = Bundle()
        args.putString(FullScreenActivity.KEY_FRAGMENT_TAG, ContentViewerFragment::class.java.name)
        args.putBundle(FullScreenActivity.KEY_FRAGMENT_BUNDLE, bundle)
        listener.getBaseActivity()?.startActivity(FullScreenActivity::class.java.name, args)

        addMangaToHistory()
        addReadChapter(data.chapter.id)
    }

    override fun onDeleteItem(chapter: Chapter?) {
        if (chapter != null) {
            DatabaseController.instance.deleteDownloadChapter(chapter)
            // The refresh runs 100 ms later, posted to the Looper of the thread that calls this
            // method.
            Handler().postDelayed({
                onRefreshWithoutIndicator()
            }, 100)
        }
    }

    //button listeners
    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                R.id.btn_newest -> {
                    // The flag is set before the refresh, so the reload in loadData already uses
                    // the new order.
                    isNewest = true
                    onRefreshWithoutIndicator()
                    listener.newestClicked()
                }
                R.id.btn_oldest -> {
                    isNewest = false
                    onRefreshWithoutIndicator()
                    listener.oldestClicked()
                }
                R.id.bt_download_more -> downloadMore()
            }
        }
    }

    private fun downloadMore() {
        // With no network a snackbar is shown and the method returns before any progress is
        // displayed.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            return
        }
        if (manga != null) {
            listener.showProgress()
            // Any earlier request is stopped before its disposable is replaced, so only one
            // details request stays subscribed.
            RxScheduler.onStop(this.disposable)
            // Only the MangaEden and MangaHub sources start a request.
            when (manga.mangaSource) {
                // doOnTerminate hides the progress after either success or error. Inside
                // subscribe, manga is the freshly fetched details and shadows the field, so the
                // dialog receives those details.
                MangaSource.MangaEden -> this.disposable = this.mangaEdenService.getMangaDetails(manga.id)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe({ manga ->
                            val dialog = DownloadChapterDialog()
                            val bundle = Bundle()
                            bundle.putParcelable(DownloadChapterDialog.KEY_MANGA, manga)
                            dialog.arguments = bundle
                            UIUtils.showDialogFragment(dialog, listener.getBaseFragment(), DownloadChapterDialog::class.java.name, 0)
                        }, { error ->
                            ErrorHandler.showError(error, context)
                        })
                MangaSource.MangaHub -> this.disposable = this.mangaHubService.getMangaDetails(manga.id)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe({ manga ->
                            val dialog = DownloadChapterDialog()
                            val bundle = Bundle()
                            bundle.putParcelable(DownloadChapterDialog.KEY_MANGA, manga)
                            dialog.arguments = bundle
                            UIUtils.showDialogFragment(dialog, listener.getBaseFragment(), DownloadChapterDialog::class.java.name, 0)
                        }, { error ->
                            ErrorHandler.showError(error, context)
                        })
            }
        }
    }

    private fun addMangaToHistory() {
        DatabaseController.instance.insertHistoryManga(manga)
    }

    private fun addReadChapter(chapterId: String) {
        // The chapter is inserted first, so the refresh that follows draws it as read.
        DatabaseController.instance.insertReadChapter(manga?.id, chapterId, manga?.mangaSource)
        onRefreshWithoutIndicator()
    }

    override fun onRefreshWithoutIndicator() {
        // Read ids are reloaded on every refresh, so the read marks match the stored data when the
        // base class reloads the rows.
        loadChaptersStatus()
        super.onRefreshWithoutIndicator()
    }

}
