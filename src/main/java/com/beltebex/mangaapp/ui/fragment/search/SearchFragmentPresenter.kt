/*
 * Drives the search screen's manga list, holding the rows shown by the adapter and switching
 * behaviour on the listener's current MangaSource. For MangaEden, loadData copies the
 * application's cached manga into itemsOrigin, and searches filter that copy in memory by title
 * and category. For MangaHub, each non-empty search goes to MangaHubService and the results
 * replace the rows. Outcomes reach the screen through the listener as list, empty or progress
 * states, and a tapped item opens DetailMangaFragment through SecondaryActivity. The search
 * subscription is held in disposable and the category request in disposable2, so stopping one
 * leaves the other running.
 */
package com.beltebex.mangaapp.ui.fragment.search

import android.content.Context
import android.os.Bundle

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener

import com.orhanobut.logger.Logger

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The presenter is its own adapter's MangaItemListener, so item clicks from MangaAdapter come back
 * to onClickItem.
 */
class SearchFragmentPresenter(val listener: SearchFragmentListener, override var context: Context?) :
    BaseRecyclerViewPresenter<MangaItemData>(), MangaItemListener {

    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService

    /**
     * Casts the base adapter, which holds because init assigns a MangaAdapter during construction.
     */
    val mangaAdapter: MangaAdapter
        get() {
            return adapter as MangaAdapter
        }

    /**
     * Unfiltered MangaEden rows that local searches filter from, while items holds only the rows
     * currently shown.
     */
    var itemsOrigin = ArrayList<MangaItemData>()

    /**
     * Last searched text, reused by the no-argument search methods and sent to tracking when a
     * result is opened.
     */
    var searchText: String? = null

    init {
        init()
    }

    private fun init() {
        // The adapter gets the items list and this presenter as its click listener.
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        val mangaEden = MyApplication.instance().mangaEden
        val mangaItemDatas = ArrayList<MangaItemData>()
        mangaEden?.map { manga ->
            mangaItemDatas.add(MangaItemData(manga))
        }
        // loadData appends to itemsOrigin rather than replacing it, and the same wrappers also go
        // into the visible list.
        itemsOrigin.addAll(mangaItemDatas)
        addItems(mangaItemDatas)
    }


    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        val manga = item as Manga
        val mangaBundle = Bundle()
        mangaBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        // The outer bundle carries the DetailMangaFragment class name and nests the manga bundle,
        // and both go to startActivity together with SecondaryActivity's name.
        val bundle = Bundle()
        bundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        bundle.putBundle("KEY_FRAGMENT_BUNDLE", mangaBundle)

        listener.getBaseActivity()?.apply {
            startActivity(SecondaryActivity::class.java.name, bundle)
        }

        // Tracking gets the search text only when a search has stored one; a null text is not
        // reported.
        searchText?.let {
            TrackingEvent.instance.searchManga(it)
        }
    }

    override fun onDeleteItem(manga: Manga?) {
        super.onDeleteItem(manga)
    }

    /**
     * Re-runs the stored text against the listener's current source and category.
     */
    fun searchMangas() {
        searchMangas(searchText)
    }

    fun searchMangasBySubmit() {
        searchMangasBySubmit(searchText)
    }

    /**
     * Only MangaHub shows progress, since only that path makes a request; its empty-text branch
     * and both request callbacks call hideProgress.
     */
    fun searchMangasBySubmit(searchText: String?) {
        when (listener.mangaSource) {
            MangaSource.MangaHub -> {
                listener.showProgress()
            }
            else -> {}
        }
        searchMangas(searchText)
    }

    fun searchMangas(searchText: String?) {
        this.searchText = searchText
        when (listener.mangaSource) {
            MangaSource.MangaEden -> {
                if (!searchText.isNullOrEmpty()) {
                    RxScheduler.onStop(disposable)
                    // Example: with text "one" and category "Action", a row titled "One Piece" is
                    // kept only if its category contains "Action". The title match ignores case. A
                    // null title drops the row, and so does a null category unless no category is
                    // selected.
                    disposable = Observable.fromIterable(itemsOrigin)
                        .filter({ manga ->
                            manga.manga.title?.contains(searchText, ignoreCase = true) == true
                                    && (listener.category.isEmpty() || manga.manga.category?.contains(
                                listener.category
                            ) == true)
                        })
                        .toList()
                        .subscribe({ mangaItemDatas ->
                            if (mangaItemDatas.isEmpty()) {
                                // An empty result leaves the previous rows in items and only
                                // switches to the empty screen.
                                listener.showEmptyScreen()
                            } else {
                                listener.showMangaListScreen()
                                items.clear()
                                addItems(mangaItemDatas)
                                listener.scrollToTop()
                            }
                        }, { throwable -> Logger.d(throwable.message) })
                } else {
                    // With no text, only the category filter applies, so clearing the text brings
                    // back every cached row of the selected category, or all of them when no
                    // category is selected.
                    disposable = Observable.fromIterable(itemsOrigin)
                        .filter({ manga -> listener.category.isEmpty() || manga.manga.category?.contains(listener.category) == true })
                        .toList()
                        .subscribe({ mangaItemDatas ->
                            if (mangaItemDatas.isEmpty()) {
                                listener.showEmptyScreen()
                            } else {
                                listener.showMangaListScreen()
                                items.clear()
                                addItems(mangaItemDatas)
                                listener.scrollToTop()
                            }
                        }, { throwable -> Logger.d(throwable.message) })
                }
            }
            // Empty text cancels a pending search, clears the list without any request and shows
            // the list screen, not the empty screen.
            MangaSource.MangaHub -> if (searchText.isNullOrEmpty()) {
                RxScheduler.onStop(disposable)
                items.clear()
                addItems(emptyList())
                listener.showMangaListScreen()
                listener.hideProgress()
            } else {
                RxScheduler.onStop(disposable)
                // The category goes to the service along with the text, so MangaHub results are
                // filtered remotely rather than from itemsOrigin.
                disposable = mangaHubService.searchManga(searchText, listener.category)
                    .subscribe({ mangas ->
                        listener.hideProgress()
                        if (mangas.isEmpty()) {
                            listener.showEmptyScreen()
                        } else {
                            listener.showMangaListScreen()
                            // Only a non-empty response replaces the rows; an empty one keeps the
                            // old rows behind the empty screen.
                            setItemData(mangas)
                            listener.scrollToTop()
                        }
                    }, { throwable ->
                        listener.hideProgress()
                        ErrorHandler.showError(throwable, listener.getBaseActivity())
                    })
            }
        }
    }

    /**
     * Wraps each Manga in a MangaItemData and replaces the visible rows with them, so an empty
     * list clears the rows.
     */
    private fun setItemData(mangas: List<Manga>) {
        val mangaItemDatas = ArrayList<MangaItemData>()
        mangas.map { manga ->
            mangaItemDatas.add(MangaItemData(manga))
        }
        items.clear()
        addItems(mangaItemDatas)
    }

    /**
     * MangaEden categories come at once from the application's cache, while MangaHub fetches them.
     * The fetch is tracked in disposable2, separate from the search subscription.
     */
    fun getCategory() {
        RxScheduler.onStop(disposable2)
        when (listener.mangaSource) {
            MangaSource.MangaEden ->
                listener.onLoadEdenCategorySuccess(MyApplication.instance().categories)
            MangaSource.MangaHub ->
                disposable2 = mangaHubService.getCategory()
                    .subscribe({ categories ->
                        listener.onLoadHubCategorySuccess(categories)
                    }, { throwable -> ErrorHandler.showError(throwable, listener.getBaseActivity()) })
        }
    }


}
