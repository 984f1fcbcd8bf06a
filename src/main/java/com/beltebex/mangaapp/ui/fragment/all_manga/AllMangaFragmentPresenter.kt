/*
 * Shows manga from one of two sources in a paged, pull-to-refresh recycler view and opens a detail
 * screen when an item is tapped. For MangaEden the whole list comes from the application object,
 * reloaded through a callback on refresh, and is sorted locally by the current sort mode. For
 * MangaHub, pages of 30 are requested from the service, with the sort mode mapped to a server-side
 * search mode. Both paths end in addDataToItems, which wraps the manga as list items and appends
 * them. The sort methods set the mode and the refresh flag before reloading, and countExcept keeps
 * the remote offset in line with skipped entries.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga

import android.content.Context
import android.os.Bundle

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import com.beltebex.mangaapp.utils.SortUtils

import javax.inject.Inject

class AllMangaFragmentPresenter(val listener: AllMangaFragmentListener,
                                override var context: Context?, val mangaSource: MangaSource) :
        BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()),
        MangaItemListener {
    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService

    /**
     * Counts MangaHub entries dropped because their slug is a key of Constants.EXCEPT_MANGA_HUB,
     * and is reset on refresh. For example, if a first page of 30 has 2 excepted, items holds 28
     * and the next request starts at 28 + 2 = 30.
     */
    private var countExcept = 0
    private var sortMode = SortMode.SORT_ALPHABETICALLY

    init {
        init()
    }

    override fun onDeleteItem(manga: Manga?) {
        super.onDeleteItem(manga)
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * Builds the adapter over items first and then calls initData, which in MangaHub mode shows
     * the progress indicator that the request callbacks later hide.
     */
    private fun init() {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    /**
     * The cast holds while adapter is still the MangaAdapter assigned in init.
     */
    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
        if (MangaSource.MangaHub == mangaSource) {
            listener.showProgress()
        }
    }

    override fun loadData() {
        super.loadData()
        when (mangaSource) {
            MangaSource.MangaEden -> {
                // On refresh the application reloads its list, and items are added only in the
                // success callback; on failure only the refresh indicator is hidden. Without
                // refresh, the list the application already holds is reused.
                if (isRefresh) {
                    MyApplication.instance()
                            .loadMangaList(object : MyApplicationListener {
                                override fun onGetMangaListSuccess() {
                                    addDataToItems(MyApplication.instance().mangaEden)
                                }

                                override fun onGetMangaListFailure(throwable: Throwable) {
                                    hideRefreshLayout()
                                }
                            })
                } else {
                    addDataToItems(MyApplication.instance().mangaEden)
                }
            }
            MangaSource.MangaHub -> {
                // Skipped (excepted) manga still count towards the server-side offset
                val from = if (items.isNullOrEmpty() || isRefresh) 0 else items.size + countExcept
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getAllManga(
                        30, from, searchMod)
                        .subscribe(
                                { list ->
                                    listener.hideProgress()
                                    addDataToItems(list)
                                    // A full page of 30 means more may follow, and a shorter page
                                    // turns load-more off. The size is taken before excepted
                                    // entries are filtered out.
                                    isLoadMore = list.size == 30
                                },
                                { throwable ->
                                    listener.hideProgress()
                                    ErrorHandler.showError(throwable,
                                            listener.getBaseActivity())
                                })
            }
        }
    }

    /**
     * A null list adds nothing, but countExcept is still reset when refreshing. MangaEden lists
     * are sorted by sortMode, with any mode other than alphabetical or latest falling to top hits.
     * MangaHub lists keep server order and lose excepted slugs.
     */
    fun addDataToItems(mangaList: List<Manga>?) {
        val list = ArrayList<MangaItemData>()
        if (isRefresh) countExcept = 0
        val mangas = when (mangaSource) {
            MangaSource.MangaEden -> when (sortMode) {
                SortMode.SORT_ALPHABETICALLY -> {
                    SortUtils.sortAlphabetically(mangaList)
                }
                SortMode.SORT_LATEST_UPDATES -> {
                    SortUtils.sortLastUpdate(mangaList)
                }
                else -> {
                    SortUtils.sortTopHits(mangaList)
                }
            }
            MangaSource.MangaHub -> {
                mangaList
            }
        }
        if (mangas != null) {
            for (manga in mangas) {
                when (mangaSource) {
                    MangaSource.MangaEden -> list.add(MangaItemData(manga))
                    MangaSource.MangaHub -> if (!Constants.EXCEPT_MANGA_HUB.containsKey(manga.slug)) {
                        list.add(MangaItemData(manga))
                    } else {
                        countExcept++
                    }
                }
            }
            addItems(list)
        }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * The item is cast to Manga, so any other type throws. The manga travels in an inner bundle
     * nested under the fragment tag, and nothing starts if the base activity is null.
     */
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        val manga = item as Manga
        val arg = Bundle()
        arg.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val args = Bundle()
        args.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        args.putBundle("KEY_FRAGMENT_BUNDLE", arg)
        listener.getBaseActivity()?.startActivity(
                SecondaryActivity::class.java.name,
                args)
    }

    /**
     * Each sort method sets isRefresh before refreshManga. MangaEden then re-sorts its held list
     * without a new request, and MangaHub restarts paging from offset 0.
     */
    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        isRefresh=true
        refreshManga()
    }

    fun sortLatestUpdate() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        isRefresh=true
        refreshManga()
    }

    fun sortRecommendation() {
        sortMode = SortMode.SORT_RECOMMENDATIONS
        isRefresh=true
        refreshManga()
    }

    private fun refreshManga() {
        when (mangaSource) {
            MangaSource.MangaEden -> addDataToItems(MyApplication.instance().mangaEden)
            MangaSource.MangaHub -> onRefresh()
        }
    }

    /**
     * Each sort mode maps to its server search mode, and any other mode yields the unknown value.
     */
    private val searchMod: SearchMod
        private get() = when (sortMode) {
            SortMode.SORT_ALPHABETICALLY -> SearchMod.ALPHABET
            SortMode.SORT_LATEST_UPDATES -> SearchMod.LATEST
            SortMode.SORT_RECOMMENDATIONS -> SearchMod.POPULAR
            else -> SearchMod.`$UNKNOWN`
        }
}
