/*
 * Loads popular manga for one source and feeds them into a MangaAdapter through the base recycler
 * presenter. Construction does all the setup: it stores the context, creates the adapter and runs
 * initData. MangaEden uses the list cached in MyApplication, which is fetched again only on
 * refresh and sorted by SortUtils.sortTopHits. MangaHub is paged 30 at a time from
 * MangaHubService: slugs listed in Constants.EXCEPT_MANGA_HUB are dropped and counted in
 * countExcept, which keeps the next page's offset in line. Clicking an item opens
 * DetailMangaFragment inside SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.popular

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

class PopularFragmentPresenter
    (
    val listener: PopularFragmentListener,
    context: Context?,
    val mangaSource: MangaSource
) :
    BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()),
    MangaItemListener {

    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService

    // This property is declared above the init block, so its null initializer runs first and does
    // not overwrite the assignment made in init.
    override var context: Context? = null

    // Counts the MangaHub manga skipped since the last refresh. addDataToItems resets it to 0 when
    // isRefresh is set.
    private var countExcept = 0

    init {
        this.context = context

        // The adapter is created before initData so that loading has somewhere to put items.
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        adapter = MangaAdapter(items, context, this)

        initData()
    }

    override fun initData() {
        super.initData()

        // Only MangaHub shows a progress indicator. Both the success and the error consumers in
        // loadData hide it.
        if (MangaSource.MangaHub == mangaSource) {
            listener.showProgress()
        }
    }

    override fun loadData() {
        super.loadData()

        when (mangaSource) {
            MangaSource.MangaEden -> {
                // On refresh, MangaEden reloads the shared list through MyApplication and then
                // adds it. A failure only hides the refresh layout. Without a refresh, the cached
                // list is reused.
                if (isRefresh) {
                    MyApplication.instance()
                        .loadMangaList(object : MyApplicationListener {
                            override fun onGetMangaListSuccess() {
                                addDataToItems(MyApplication.instance()
                                    .mangaEden)
                            }

                            override fun onGetMangaListFailure(throwable: Throwable) {
                                this@PopularFragmentPresenter.hideRefreshLayout()
                            }
                        })

                } else {
                    addDataToItems(MyApplication.instance()
                        .mangaEden)
                }
            }
            MangaSource.MangaHub -> {
                // offset counts the excluded manga too, so the next page starts after them
                val skip =
                    if (items.isEmpty() || isRefresh) {
                        0
                    } else countExcept + items.size

                RxScheduler.onStop(disposable)

                disposable = mangaHubService.getPopularManga(
                    30,
                    skip
                )
                    .subscribe(
                        object : Consumer<List<Manga>> {
                            override fun accept(list: List<Manga>) {
                                listener.hideProgress()

                                addDataToItems(list)

                                // Paging continues only after a full page. list.size is counted
                                // before exclusions, so dropping excluded manga does not stop
                                // paging early.
                                isLoadMore = list.size == 30
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(throwable: Throwable) {
                                listener.hideProgress()

                                // Errors are shown on the listener's activity, and isLoadMore is
                                // left as it was.
                                ErrorHandler.showError(
                                    throwable,
                                    listener.getBaseActivity()
                                )
                            }
                        })
            }
        }
    }

    // Converts a fetched list into MangaItemData and appends it. A null list adds nothing,
    // although a refresh still resets countExcept. Example: a MangaHub page of 30 with one
    // excluded slug adds 29 items and raises countExcept by 1.
    fun addDataToItems(mangaList: List<Manga>?) {
        val items =
            ArrayList<MangaItemData>()
        if (isRefresh) countExcept = 0

        var sortedList = mangaList
        when (mangaSource) {
            // Only MangaEden is reordered; MangaHub keeps the order the service returned.
            MangaSource.MangaEden -> sortedList =
                SortUtils.sortTopHits(mangaList)
            MangaSource.MangaHub -> {}
        }

        if (sortedList != null) {
            for (manga in sortedList) {
                when (mangaSource) {
                    MangaSource.MangaEden -> items.add(
                        MangaItemData(
                            manga
                        )
                    )
                    MangaSource.MangaHub -> {
                        if (!Constants.EXCEPT_MANGA_HUB.containsKey(manga.slug)) {
                            items.add(
                                MangaItemData(
                                    manga
                                )
                            )
                        } else {
                            countExcept++
                        }
                    }
                }
            }

            addItems(items)
        }
    }

    val mangaAdapter: MangaAdapter?
        get() = adapter as MangaAdapter

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)

    }

    override fun onRefresh() {
        super.onRefresh()

    }

    // The clicked item is cast to Manga, so any other type throws. The Manga goes into an inner
    // bundle under KEY_MANGA, which is nested under KEY_FRAGMENT_BUNDLE next to the fragment tag
    // that SecondaryActivity receives.
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)

        val manga = item as Manga

        val arg = Bundle()
        arg.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        val mFragmentBundle = Bundle()
        mFragmentBundle.putString(
            "KEY_FRAGMENT_TAG",
            DetailMangaFragment::class.java.name
        )
        mFragmentBundle.putBundle(
            "KEY_FRAGMENT_BUNDLE",
            arg
        )

        listener.getBaseActivity()?.startActivity(
            SecondaryActivity::class.java.name,
            mFragmentBundle
        )
    }

} // end class
