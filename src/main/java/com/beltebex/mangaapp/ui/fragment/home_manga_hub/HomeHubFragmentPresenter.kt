/*
 * Loads four MangaHub lists for the home screen in one go and feeds them to four adapters that the
 * layout binds. Construction wires each adapter to its own backing list and then calls
 * loadMangaData, so the injected services must already be set by then. The requests are zipped, so
 * the lists fill and the empty layout hides only when all four succeed. Any failure leaves every
 * list empty and shows the empty layout with the error. Item taps open details in
 * SecondaryActivity, and header taps navigate to a section's full list.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_hub

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemData
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemListener
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

class HomeHubFragmentPresenter(val listener: HomeHubFragmentListener, private val myContext: Context?) : BaseFragmentPresenter(), HomeMangaItemListener
{

    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService

    // Backing lists shared by reference with the adapters below; this class only appends to them,
    // and each append is followed by notifyDataSetChanged on the matching adapter.
    private val latestManga = ArrayList<HomeMangaItemData>()
    private val popularManga = ArrayList<HomeMangaItemData>()
    private val completedManga = ArrayList<HomeMangaItemData>()
    private val allManga = ArrayList<HomeMangaItemData>()

    lateinit var latestMangaAdapter: HomeMangaAdapter
    lateinit var popularMangaAdapter: HomeMangaAdapter
    lateinit var completedMangaAdapter: HomeMangaAdapter
    lateinit var allMangaAdapter: HomeMangaAdapter

    // Adapters must exist before loadMangaData, because the zip callback notifies them.
    init
    {
        latestMangaAdapter = HomeMangaAdapter(latestManga, myContext, this)
        popularMangaAdapter = HomeMangaAdapter(popularManga, myContext, this)
        completedMangaAdapter = HomeMangaAdapter(completedManga, myContext, this)
        allMangaAdapter = HomeMangaAdapter(allManga, myContext, this)
        loadMangaData()
    }

    override fun initInject() = MyApplication.instance().appComponent.inject(this)

    private fun loadMangaData()
    {
        // Each request passes 30 and 0; the completed and alphabetical sections both come from
        // getAllManga and differ only in SearchMod.
        val obs = mangaHubService.getLatestUpdate(30, 0)
        val obs1 = mangaHubService.getPopularManga(30, 0)
        val obs2 = mangaHubService.getAllManga(30, 0, SearchMod.COMPLETED)
        val obs3 = mangaHubService.getAllManga(30, 0, SearchMod.ALPHABET)

        listener.showProgress()
        // The previous subscription held in disposable goes to RxScheduler.onStop before the field
        // is overwritten.
        RxScheduler.onStop(disposable)
        // The zipper runs once, only after all four Singles succeed; its 0 result is a placeholder
        // that subscribe ignores.
        this.disposable = Single.zip(obs, obs1, obs2, obs3, Function4<List<Manga>, List<Manga>, List<Manga>, List<Manga>, Int> { t1, t2, t3, t4 ->
            addDataToLatestManga(t1)
            addDataToPopularManga(t2)
            addDataToCompletedManga(t3)
            addDataToAllManga(t4)
            return@Function4 0
        }).doOnTerminate { listener.hideProgress() }.subscribe({

            // doOnTerminate has already hidden the progress indicator, on both outcomes, before
            // this branch or the error branch runs.
            listener.hideEmptyLayout()
        }, {throwable ->

            listener.showEmptyLayout()
            // If any one request fails the zipper never runs, so no section gets data even when
            // the other three succeeded.
            ErrorHandler.showError(throwable, listener.getBaseActivity())
        })
    }
    // Appends to what is already there; a presenter loads only once, from init, so each list is
    // filled once.
    private fun addDataToLatestManga(mangaList: List<Manga>)
    {
        // For example, 30 fetched titles with 2 slugs listed in EXCEPT_MANGA_HUB give 28 items.
        val list = toHomeItems(mangaList)
        latestManga.addAll(list)

        latestMangaAdapter.notifyDataSetChanged()
    }
    private fun addDataToPopularManga(mangaList: List<Manga>)
    {
        val list = toHomeItems(mangaList)
        popularManga.addAll(list)

        popularMangaAdapter.notifyDataSetChanged()
    }
    private fun addDataToCompletedManga(mangaList: List<Manga>)
    {
        val list = toHomeItems(mangaList)
        completedManga.addAll(list)

        completedMangaAdapter.notifyDataSetChanged()
    }
    private fun addDataToAllManga(mangaList: List<Manga>)
    {
        val list = toHomeItems(mangaList)
        allManga.addAll(list)

        allMangaAdapter.notifyDataSetChanged()
    }

    // Every home section drops the excluded titles, as the other MangaHub lists do.
    private fun toHomeItems(mangaList: List<Manga>) =
        mangaList.filter { !Constants.EXCEPT_MANGA_HUB.containsKey(it.slug) }.map { HomeMangaItemData(it) }

    // Any item that is not a Manga throws ClassCastException. The manga travels as a Parcelable
    // inside a nested bundle, which SecondaryActivity receives under KEY_FRAGMENT_BUNDLE next to
    // the fragment class name.
    override fun <T> onClickItem(item: T) {

        val manga = (item as Manga)

        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        val fragmentBundle = bundleOf(
                "KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
                "KEY_FRAGMENT_BUNDLE" to bundle
        )

        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, fragmentBundle)
    }
    override fun onLoadMore(position: Int) {
    }
    // Exposes the constructor's context, which may be null.
    override val context get() = myContext
    // One listener serves all four view-all headers and dispatches on the clicked view's id, and
    // any other id does nothing. Each branch puts MangaSource.MangaHub under KEY_MANGA_SOURCE and
    // navigates with the matching action.
    fun onClickListener(): View.OnClickListener {

        return View.OnClickListener { v ->

            val bundle = Bundle()

            when (v.id) {
                R.id.ll_view_all_all_manga -> {
                    bundle.putSerializable("KEY_MANGA_SOURCE", MangaSource.MangaHub)
                    listener.getNavController().navigate(R.id.action_view_all_manga, bundle)
                }
                R.id.ll_view_all_completed_manga ->
                {
                    bundle.putSerializable("KEY_MANGA_SOURCE", MangaSource.MangaHub)
                    listener.getNavController().navigate(R.id.action_view_completed_manga, bundle)
                }
                R.id.ll_view_all_latest_updates ->
                {
                    bundle.putSerializable("KEY_MANGA_SOURCE", MangaSource.MangaHub)
                    listener.getNavController().navigate(R.id.action_view_latest_manga, bundle)
                }
                R.id.ll_view_all_popular_manga ->
                {
                    bundle.putSerializable("KEY_MANGA_SOURCE", MangaSource.MangaHub)
                    listener.getNavController().navigate(R.id.action_view_popular_manga, bundle)
                }
            }
        }
    }
}
