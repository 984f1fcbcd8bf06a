/*
 * Loads the reading history from the local database, sorts it by the current sort mode and feeds
 * it to a MangaAdapter held by the base recycler presenter. The swipe-refresh layout comes from
 * the listener during construction, and the init block then builds the adapter and runs initData.
 * The sort methods set sortMode and call onRefresh. Item clicks open the detail screen in
 * SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.history

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import com.beltebex.mangaapp.utils.SortUtils
import javax.inject.Inject

/**
 * listener.getSwipeRefreshLayout() is evaluated while the base class is being constructed.
 */
class HistoryFragmentPresenter(private val listener: HistoryFragmentListener, override var context: Context?) :
    BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {
    private var sortMode = SortMode.SORT_LATEST_UPDATES

    @Inject lateinit var mangaEdenService: MangaEdenService

    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        // The adapter wraps the base presenter's items list and reports clicks back to this
        // presenter.
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    val mangaAdapter: MangaAdapter?
        get() {
            return adapter as MangaAdapter

        }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        DatabaseController.instance.getAllHistoryManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                var sortedItemsData: List<*>? = null
                // Latest updates keeps the database order. Any mode not handled here leaves the
                // result null, which leads to the empty screen.
                when (sortMode) {
                    SortMode.SORT_ALPHABETICALLY -> {
                        sortedItemsData = SortUtils.sortAlphabetically(items)
                    }
                    SortMode.SORT_LATEST_UPDATES -> {
                        sortedItemsData = items
                    }
                    else -> {}
                }
                val list = ArrayList<MangaItemData>()
                // For example, three entries give three MangaItemData rows and the list screen,
                // while zero entries show the empty screen and add nothing.
                if (!sortedItemsData.isNullOrEmpty()) {
                    listener.showHistoryListScreen()

                    for (manga: Manga in sortedItemsData as List<Manga>) {
                        list.add(MangaItemData(manga))
                    }
                    addItems(list)
                } else {
                    listener.showEmptyScreen()
                }
            }

            override fun onFailure(throwable: Throwable) {
                // The screens are left as they were when the query fails.
                hideRefreshLayout()
                ErrorHandler.showError(throwable, context)
            }
        })
    }

    //region Load
    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)

    }

    override fun onRefresh() {
        super.onRefresh()
    }
    //endregion

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        val manga = item as Manga
        val detailBundle = Bundle()
        // The manga goes into a nested bundle under KEY_FRAGMENT_BUNDLE, beside the tag that names
        // DetailMangaFragment.
        detailBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val bundle = Bundle()
        bundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        bundle.putBundle("KEY_FRAGMENT_BUNDLE", detailBundle)
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, bundle)
    }

    //region Sort
    fun sortAlphabetically() {
        // sortMode is read only in the loadData callback, so the new order appears with the next
        // load.
        sortMode = SortMode.SORT_ALPHABETICALLY
        onRefresh()
    }


    fun sortLatestUpdates() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        onRefresh()
    }
    //endregion

}
