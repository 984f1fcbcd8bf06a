/*
 * Loads the latest manga for the fragment's recycler view from one of two sources fixed at
 * construction. The base presenter takes the listener's swipe-refresh layout, and the init block
 * then creates a MangaAdapter over items and runs initData. For MangaEden, loadData reuses the
 * list held by MyApplication and fetches it again only on refresh. For MangaHub it requests pages
 * of 30 with a skip offset. addDataToItems turns the results into MangaItemData, drops excluded
 * MangaHub slugs and counts them so later offsets still line up with the server. A click opens the
 * detail screen in SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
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
import com.beltebex.mangaapp.utils.SortUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LatestMangaFragmentPresenter(
    val listener: LatestMangaFragmentListener,
    override var context: Context?,
    val mangaSource: MangaSource
) : BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    @Inject
    lateinit var mangaEdenService: MangaEdenService
    @Inject
    lateinit var mangaHubService: MangaHubService
    /**
     * Counts MangaHub items dropped since the last refresh. For example, a first page of 30 with 2
     * excluded leaves 28 items and a next skip of 28 + 2 = 30.
     */
    private var countExcept = 0

    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    /**
     * The cast holds because init assigns a MangaAdapter.
     */
    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
        // The progress indicator shown here is hidden in both MangaHub callbacks.
        if (MangaSource.MangaHub == mangaSource) {
            listener.showProgress()
        }
    }

    override fun loadData() {
        super.loadData()
        when (mangaSource) {
            MangaSource.MangaEden -> {
                // On refresh the shared list is reloaded first, and a failure only hides the
                // refresh indicator without changing items.
                if (isRefresh) {
                    MyApplication.instance().loadMangaList(object :
                        MyApplicationListener {
                        override fun onGetMangaListSuccess() {
                            addDataToItems(MyApplication.instance().mangaEden)
                        }

                        override fun onGetMangaListFailure(t: Throwable) {
                            hideRefreshLayout()
                        }
                    })
                } else addDataToItems(MyApplication.instance().mangaEden)
            }
            MangaSource.MangaHub -> {
                // Offset past loaded items and the excluded ones when paging
                val skip: Int =
                    if (items.isEmpty() || isRefresh) 0 else items.size + countExcept
                // The previous subscription goes to RxScheduler.onStop before being replaced, so
                // an older page response is not also appended.
                RxScheduler.onStop(disposable)
                disposable =
                    mangaHubService.getLatestUpdate(
                        30,
                        skip
                    )
                        .subscribe(Consumer<List<Manga>> { mangaList ->
                            listener.hideProgress()
                            addDataToItems(mangaList)
                            // A full page of 30, counted before exclusions, means more may exist,
                            // and a shorter page ends paging.
                            isLoadMore = mangaList.size == 30
                        },
                            Consumer<Throwable> { throwable ->
                                listener.hideProgress()
                                // On error isLoadMore keeps its previous value.
                                ErrorHandler.showError(throwable, listener.getBaseActivity())
                            })
            }
            else -> {
            }
        }
    }

    fun addDataToItems(mangaList: List<Manga>?) {
        val mangaListUI = ArrayList<MangaItemData>()
        // Reset here so the skip offset starts clean after a refresh.
        if (isRefresh) countExcept = 0
        var mangas = mangaList
        when (mangaSource) {
            // MangaEden data is ordered by SortUtils.sortLastUpdate, while MangaHub keeps the
            // server's order.
            MangaSource.MangaEden -> mangas = SortUtils.sortLastUpdate(mangas)
            MangaSource.MangaHub -> {
            }
        }
        // A null list adds nothing and leaves the items as they are.
        mangas?.let {
            for (manga in it) {
                when (mangaSource) {
                    MangaSource.MangaEden -> mangaListUI.add(MangaItemData(manga))
                    // Skips slugs listed in EXCEPT_MANGA_HUB but counts them for the next skip.
                    MangaSource.MangaHub -> if (!Constants.EXCEPT_MANGA_HUB.containsKey(manga.slug)) {
                        mangaListUI.add(MangaItemData(manga))
                    } else countExcept++
                }
            }
            addItems(mangaListUI)
        }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)
        // Throws unless the clicked item is a Manga.
        val manga = item as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val bundles = Bundle()
        bundles.putString(
            "KEY_FRAGMENT_TAG",
            DetailMangaFragment::class.java.name
        )
        // DetailMangaFragment gets the manga nested under KEY_FRAGMENT_BUNDLE, next to the
        // fragment class name.
        bundles.putBundle("KEY_FRAGMENT_BUNDLE", bundle)
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, bundles)
    }
}
