/*
 * Builds four home lists from the manga list cached on the application object: latest, popular,
 * completed and alphabetical. Each list feeds its own adapter, and the presenter also handles item
 * clicks and "view all" clicks. On construction it either asks the application to load the list
 * while showing progress, or fills the lists at once from the cache. A successful load re-enters
 * the same fill path. The fill methods add into the same backing lists the adapters were built
 * around and then notify them.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_eden

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemData
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemListener
import com.beltebex.mangaapp.utils.SortUtils
import javax.inject.Inject

class HomeEdenFragmentPresenter(listener: HomeEdenFragmentListener, myContext: Context?) : BaseFragmentPresenter(), HomeMangaItemListener {
    @Inject
    lateinit var mangaEdenService: MangaEdenService

    /**
     * Built once in init around the matching backing list; replacing a list object instead of
     * mutating it would leave its adapter showing the old one.
     */
    var latestMangaAdapter: HomeMangaAdapter
    var popularMangaAdapter: HomeMangaAdapter
    var completedMangaAdapter: HomeMangaAdapter
    var allMangaAdapter: HomeMangaAdapter
    /**
     * Declared before the init block so these lists already exist when the adapters are built,
     * because initializers and init run in textual order.
     */
    private val latestManga = ArrayList<HomeMangaItemData?>()
    private val popularManga = ArrayList<HomeMangaItemData?>()
    private val completedManga = ArrayList<HomeMangaItemData?>()
    private val allManga = ArrayList<HomeMangaItemData?>()
    val listener: HomeEdenFragmentListener
    private val myContext: Context?

    init {
        this.listener = listener
        this.myContext = myContext
        // Passing this routes item clicks from every adapter to onClickItem.
        latestMangaAdapter = HomeMangaAdapter(latestManga, myContext,this)
        popularMangaAdapter = HomeMangaAdapter(popularManga, myContext,this)
        completedMangaAdapter = HomeMangaAdapter(completedManga, myContext,this)
        allMangaAdapter = HomeMangaAdapter(allManga, myContext,this)
        // Fetch the list first if nothing is cached yet
        if (MyApplication.instance().mangaEden.isNullOrEmpty()) {
            onRefresh()
            // Progress is hidden later by loadMangaData on success or by the failure callback in
            // onRefresh.
            listener.showProgress()
        } else {
            loadMangaData()
        }
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun loadMangaData() {
        // The empty layout depends only on the cache; the fill methods still run afterwards and
        // add nothing when their sorted result is null.
        if (MyApplication.instance().mangaEden.isNullOrEmpty()) {
            listener.showEmptyLayout()
        } else {
            listener.hideEmptyLayout()
        }
        listener.hideProgress()
        addDataToLatestManga()
        addDataToPopularManga()
        addDataToCompletedManga()
        addDataToAllManga()
    }

    // Each section shows at most 100 items
    private fun addDataToLatestManga() {
        val list = ArrayList<HomeMangaItemData?>()
            val mangaEdens = SortUtils.sortLastUpdate(MyApplication.instance().mangaEden)
            if (mangaEdens != null) {
                for (manga in mangaEdens) {
                    list.add(HomeMangaItemData(manga))
                }
                // subList's end is exclusive, so 250 items copy indices 0 to 99, while 40 items
                // copy all 40.
                latestManga.addAll(list.subList(0, if (list.size <= 100) list.size else 100))
                latestMangaAdapter.notifyDataSetChanged()
            }
    }

    private fun addDataToPopularManga() {
        val list = ArrayList<HomeMangaItemData?>()
            val mangaEdens = SortUtils.sortTopHits(MyApplication.instance().mangaEden)
            if (mangaEdens != null) {
                for (manga in mangaEdens) {
                    list.add(HomeMangaItemData(manga))
                }
                popularManga.addAll(list.subList(0, if (list.size <= 100) list.size else 100))
                popularMangaAdapter.notifyDataSetChanged()
            }
    }

    private fun addDataToCompletedManga() {
        val list = ArrayList<HomeMangaItemData?>()
            // Uses the top-hits order, then keeps only COMPLETED entries, so the cap applies after
            // filtering: 300 manga with 30 completed yield 30.
            val mangaEdens = SortUtils.sortTopHits(MyApplication.instance().mangaEden)
            if (mangaEdens != null) {
                for (manga in mangaEdens) {
                    if (MangaStatus.COMPLETED == manga.status) {
                        list.add(HomeMangaItemData(manga))
                    }
                }
                completedManga.addAll(list.subList(0, if (list.size <= 100) list.size else 100))
                completedMangaAdapter.notifyDataSetChanged()
            }
    }

    private fun addDataToAllManga() {
        val list = ArrayList<HomeMangaItemData?>()
        // Alphabetical order, capped at 100 like the other sections.
        val mangaEdens = SortUtils.sortAlphabetically(MyApplication.instance().mangaEden)
        if (mangaEdens != null) {
            for (manga in mangaEdens) {
                list.add(HomeMangaItemData(manga))
            }
            allManga.addAll(list.subList(0, if (list.size <= 100) list.size else 100))
            allMangaAdapter.notifyDataSetChanged()
        }
    }

    /**
     * No paging: each section keeps only the first 100 items it was filled with.
     */
    override fun onLoadMore(size: Int) {}

    /**
     * Returns the context given to the constructor, which may be null.
     */
    override val context: Context? get() {
        return myContext
    }

    override fun <T : Any?> onClickItem(item: T) {
        // Unchecked cast: any item that is not a Manga throws ClassCastException here.
        val manga = item as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        // The manga goes in a nested bundle under KEY_FRAGMENT_BUNDLE, keyed by
        // DetailMangaFragment.KEY_MANGA, while KEY_FRAGMENT_TAG names the fragment class to show.
        val args = bundleOf(
                "KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
                "KEY_FRAGMENT_BUNDLE" to bundle
        )
        // If getBaseActivity returns null, the click opens nothing.
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, args)
    }

    fun onRefresh() {
        // On success, all four lists are refilled through loadMangaData. On failure, progress is
        // only hidden, leaving the lists and the empty layout as they were.
        MyApplication.instance().loadMangaList(object : MyApplicationListener {
            override fun onGetMangaListSuccess() {
                loadMangaData()
            }

            override fun onGetMangaListFailure(throwable: Throwable) {
                listener.hideProgress()
            }
        })
    }


    /**
     * One listener is shared by the four "view all" rows and dispatches on the clicked view's id;
     * any other id is ignored.
     */
    fun onClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view!!.id) {
                R.id.ll_view_all_latest_updates -> {
                    // Navigates by raw action id, the same ids that HomeEdenFragmentDirections
                    // wraps.
                    listener.getNavController().navigate(R.id.action_view_latest_manga)
                }
                R.id.ll_view_all_popular_manga -> {
                    listener.getNavController().navigate(R.id.action_view_popular_manga)
                }
                R.id.ll_view_all_completed_manga -> {
                    listener.getNavController().navigate(R.id.action_view_completed_manga)
                }
                R.id.ll_view_all_all_manga -> {
                    listener.getNavController().navigate(R.id.action_view_all_manga)
                }
                else -> {
                }
            }
        }
    }
}
