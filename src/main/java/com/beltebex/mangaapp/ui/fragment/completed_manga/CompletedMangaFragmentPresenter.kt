/*
 * Loads completed manga for the fragment's list from one of two sources, and opens a detail screen
 * when an item is clicked. For MangaEden it keeps the COMPLETED entries of the application's
 * top-hit-sorted list, reloading that list on refresh. For MangaHub it pages the completed search
 * 30 at a time and drops slugs found in EXCEPT_MANGA_HUB. It counts those drops so that the next
 * page's offset still matches the server's. The constructor creates the adapter and calls
 * initData, so listener.swipeRefreshLayout must already work when this class is built.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga

import android.content.Context
import android.os.Bundle

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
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

class CompletedMangaFragmentPresenter(private val listener: CompletedMangaFragmentListener,
                                      override var context: Context?,
                                      private val mangaSource: MangaSource) : BaseRecyclerViewPresenter<MangaItemData>(listener.swipeRefreshLayout), MangaItemListener {
    /**
     * The number of MangaHub entries dropped since the last refresh; loadData adds it to
     * items.size to get the next offset.
     */
    private var countExcept: Int = 0

    @Inject
    lateinit var mangaEdenService: MangaEdenService
    @Inject
    lateinit var mangaHubService: MangaHubService

    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    init {
        init()
    }

    private fun init() {
        // Assigned before initData so that adapter and mangaAdapter are set for anything initData
        // triggers.
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun initData() {
        super.initData()
        if (MangaSource.MangaHub == mangaSource) {
            // Only MangaHub shows a progress view; both callbacks in loadData hide it.
            listener.showProgress()
        }
    }

    override fun loadData() {
        super.loadData()
        when (mangaSource) {
            // On refresh the application reloads its MangaEden list first; otherwise the list it
            // already holds is used without a request.
            MangaSource.MangaEden -> if (isRefresh) {
                MyApplication.instance().loadMangaList(object : MyApplicationListener {
                    override fun onGetMangaListSuccess() {
                        addDataToItems(MyApplication.instance().mangaEden)
                    }

                    override fun onGetMangaListFailure(throwable: Throwable) {
                        // On failure only the refresh indicator is hidden, and the items stay as
                        // they were.
                        hideRefreshLayout()
                    }
                })
            } else {
                addDataToItems(MyApplication.instance().mangaEden)
            }

            MangaSource.MangaHub -> {
                // Offset example: after two pages of 30 with 2 entries dropped, items.size is 58
                // and countExcept is 2, so skip is 60, the raw count already fetched.
                var skip = 0
                if (items.isEmpty() || isRefresh) {
                    skip = 0
                } else {
                    skip = items.size + countExcept
                }

                // The previous disposable goes to RxScheduler.onStop before the new subscription
                // replaces it.
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getAllManga(30, skip, SearchMod.COMPLETED).subscribe({ mangaList ->
                    listener.hideProgress()
                    addDataToItems(mangaList)
                    // Uses the raw page size before the drops: a full page of 30 allows another
                    // load, and a shorter page ends paging.
                    isLoadMore = mangaList.size == 30
                }, { throwable ->
                    listener.hideProgress()
                    ErrorHandler.showError(throwable, listener.getBaseActivity() as Context)
                })
            }
        }
    }

    fun addDataToItems(mangaList: List<Manga>?) {
        val data = ArrayList<MangaItemData>()
        if (isRefresh) countExcept = 0
        val mangas: List<Manga>? = when (mangaSource) {
            // For MangaEden the argument is ignored, and the application's list is re-read and
            // sorted by SortUtils.sortTopHits.
            MangaSource.MangaEden -> SortUtils.sortTopHits(MyApplication.instance().mangaEden)
            MangaSource.MangaHub -> mangaList
        }

        if (mangas != null) {
            for (manga in mangas) {
                when (mangaSource) {
                    MangaSource.MangaEden -> if (MangaStatus.COMPLETED == manga.status) {
                        data.add(MangaItemData(manga))
                    }
                    MangaSource.MangaHub -> if (!Constants.EXCEPT_MANGA_HUB.containsKey(manga.slug)) {
                        data.add(MangaItemData(manga))
                    } else {
                        countExcept++
                    }
                }
            }
            // A null list adds nothing; a list whose every entry was filtered out still calls
            // addItems with an empty list.
            addItems(data)
        }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The clicked item must be a Manga. It travels as a Parcelable in a nested bundle,
        // alongside a tag naming DetailMangaFragment, for SecondaryActivity to open.
        val manga = item as Manga
        val data = Bundle()
        data.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val extras = Bundle()
        extras.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        extras.putBundle("KEY_FRAGMENT_BUNDLE", data)
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, extras)
    }
}
