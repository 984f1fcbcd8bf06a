/*
 * Loads downloaded manga from the local database into a MangaAdapter, applies the current sort
 * mode and tells the fragment whether to show the list or the empty screen. Construction runs
 * init, which builds the adapter over the base class's items and calls initData. Sort changes
 * store the mode and then refresh.
 */
package com.beltebex.mangaapp.ui.fragment.download

import android.content.Context
import android.os.Bundle
import android.os.Handler

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import com.beltebex.mangaapp.utils.SortUtils

import javax.inject.Inject

class DownloadFragmentPresenter(val listener: DownloadFragmentListener, context: Context?) : BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    @Inject lateinit var mangaEdenService: MangaEdenService

    override var context: Context? = context
    /**
     * Casts on every read, so it holds only while adapter is the MangaAdapter assigned in init.
     */
    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter


    /**
     * Read inside loadData's callback; it starts at latest updates, the same mode the fragment
     * passes to the drawer.
     */
    private var sortMode: SortMode = SortMode.SORT_LATEST_UPDATES


    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    init {
        init()
    }

    private fun init() {
        adapter = MangaAdapter(items, this.context, this, true)

        initData()
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()

        DatabaseController.instance.getAllDownloadedManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                var mangas: List<Manga>? = null

                when (sortMode) {

                    // Latest updates keeps the database order; any other mode leaves mangas null,
                    // which ends in the empty screen.
                    SortMode.SORT_LATEST_UPDATES -> mangas = items

                    SortMode.SORT_ALPHABETICALLY -> mangas = SortUtils.sortAlphabetically(items)

                    else -> {}
                }

                val newList = ArrayList<MangaItemData>()
                if (mangas?.isNotEmpty() == true) {
                    listener.showDownloadListScreen()

                    for (manga in mangas!!) {
                        newList.add(MangaItemData(manga))
                    }

                    addItems(newList)
                } else {

                    listener.showEmptyScreen()
                 }
            }

            override fun onFailure(throwable: Throwable) {
                // Stops the refresh indicator before reporting the failed query.
                hideRefreshLayout()
                ErrorHandler.showError(throwable, context)
            }
        })

    }


    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
    }

    override fun onRefresh() {
        super.onRefresh()
    }


    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)

        // Items passed here must be Manga, or the cast throws ClassCastException.
        val manga = item as Manga
        val bundle = Bundle()
        bundle.putParcelable("KEY_MANGA", manga)

        // Same destination as DownloadFragmentDirections, but the manga travels under KEY_MANGA in
        // the bundle.
        listener.getNavController().navigate(R.id.action_view_download_chapter, bundle)
    }

    override fun onDeleteItem(mangaData: Manga?) {
        // After the delete, a Handler() bound to the calling thread's Looper reloads the list 100
        // ms later without the refresh indicator.
        DatabaseController.instance.deleteDownloadManga(mangaData)

        // Make reload
        Handler().postDelayed({ onRefreshWithoutIndicator() }, 100)
    }

    fun sortAlphabetically() {

        // Set before onRefresh so the reload's callback reads the new mode.
        sortMode = SortMode.SORT_ALPHABETICALLY
        onRefresh()

    }

    fun sortLatestUpdates() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        onRefresh()
    }
}
