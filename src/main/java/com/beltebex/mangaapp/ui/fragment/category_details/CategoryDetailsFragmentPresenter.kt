/*
 * Presenter that fills its inherited item list from the app-wide MangaEden cache. It orders the
 * cache with SortUtils.sortTopHits and keeps only manga whose category contains this category's
 * title. On a refresh it first asks MyApplication to reload the list, then fills items on success
 * or only hides the refresh indicator on failure. A tapped item opens DetailMangaFragment through
 * SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.category_details

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import com.beltebex.mangaapp.utils.SortUtils
import javax.inject.Inject

/**
 * Lists the cached MangaEden manga of one category, most read first. A refresh reloads the
 * catalogue first.
 */
class CategoryDetailsFragmentPresenter(
    private val listener: CategoryDetailsFragmentListener,
    override var context: Context?,
    private val category: Category?
) : BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    @Inject
    lateinit var mangaEdenService: MangaEdenService

    /**
     * The cast holds because init assigns a MangaAdapter before anything else can read this.
     */
    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    init {
        // The adapter is assigned before initData is called, so anything initData reaches already
        // sees it.
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        if (isRefresh) {
            MyApplication.instance().loadMangaList(object : MyApplicationListener {
                override fun onGetMangaListSuccess() {
                    addDataToItems()
                }

                override fun onGetMangaListFailure(throwable: Throwable) {
                    // No items are added on failure. Only the refresh indicator is stopped.
                    hideRefreshLayout()
                }
            })
        } else {
            addDataToItems()
        }
    }

    private fun addDataToItems() {
        // Without a category the filter looks for an empty title.
        val title = category?.title ?: ""
        val mangas = SortUtils.sortTopHits(MyApplication.instance().mangaEden)
            ?.filter { manga -> manga.category?.contains(title) == true }
        // If sortTopHits returns null, an empty list is added.
        addItems(mangas?.map { MangaItemData(it) } ?: emptyList())
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // Expects the clicked item to be a Manga. Any other type throws ClassCastException.
        val manga = item as Manga
        val arg = Bundle()
        arg.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val extras = Bundle()
        extras.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        // The manga travels nested under KEY_FRAGMENT_BUNDLE, next to the class name under
        // KEY_FRAGMENT_TAG.
        extras.putBundle("KEY_FRAGMENT_BUNDLE", arg)
        // Nothing opens when the base activity is null.
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, extras)
    }
}
