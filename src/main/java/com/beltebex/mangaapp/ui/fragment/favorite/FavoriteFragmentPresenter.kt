/*
 * Loads all favourite manga through DatabaseController, orders them by sortMode, and hands them to
 * the base recycler presenter as FavoriteItemData. It also tells the fragment whether to show the
 * empty state or the list. The sort methods only change sortMode and reload, because the mode is
 * read when the query result arrives. Item clicks open the detail screen in SecondaryActivity, and
 * removal updates the adapter before deleting the database row.
 */
package com.beltebex.mangaapp.ui.fragment.favorite

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.favorite.FavoriteAdapter
import com.beltebex.mangaapp.ui.list.favorite.FavoriteItemData
import com.beltebex.mangaapp.ui.list.favorite.FavoriteItemListener
import com.beltebex.mangaapp.utils.SortUtils

/**
 * The superclass constructor calls listener.getSwipeRefreshLayout(), so the fragment's view
 * binding must exist before this object is built.
 */
class FavoriteFragmentPresenter(private val listener: FavoriteFragmentListener, context: Context?)
    : BaseRecyclerViewPresenter<FavoriteItemData>(listener.getSwipeRefreshLayout()), FavoriteItemListener {

    private var mContext: Context? = context
    override var context: Context?
        get() = mContext
        set(value) { mContext = value }
    private var sortMode = SortMode.SORT_LATEST_UPDATES

    /**
     * Runs after the property initializers above it, so mContext and sortMode are already set when
     * the adapter is built.
     */
    init {
        init()
    }

    private fun init() {
        adapter = FavoriteAdapter(items, context, this)
        initData()
    }

    fun getFavoriteAdapter() = adapter as FavoriteAdapter

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        DatabaseController
            .instance
            .getAllFavoriteManga(object : DatabaseController.QueryDBListener<Manga> {
                // Latest updates keeps the database order and alphabetical goes through SortUtils;
                // any other mode yields null, which then shows the empty screen.
                override fun onSuccess(items: List<Manga>) {
                    // sort list
                    val sortItems = when (sortMode) {
                        SortMode.SORT_LATEST_UPDATES -> {
                            // do nothing
                            items
                        }
                        SortMode.SORT_ALPHABETICALLY -> {
                            SortUtils.sortAlphabetically(items)
                        }
                        else -> {
                            null
                        }
                    }

                    val mItems = arrayListOf<FavoriteItemData>()
                    // Null and an empty list both show the empty screen and add nothing; three
                    // favourites, for example, become three FavoriteItemData rows in one addItems
                    // call.
                    if (sortItems.isNullOrEmpty()) {
                        listener.showEmptyScreen()
                    } else {
                        listener.showFavoritesListScreen()
                        sortItems.forEach { manga ->
                            mItems.add(FavoriteItemData(manga))
                        }

                        addItems(mItems)
                    }
                }

                override fun onFailure(throwable: Throwable) {}
            })
    }

    override fun onLoadMore(totalItemsCount: Int) {
        super.onLoadMore(totalItemsCount)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T : Any?> onClickItem(t: T) {
        // show manga detail screen
        val manga = t as Manga
        val mBundle = Bundle().apply {
            this.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        }
        // The manga travels in a nested bundle under KEY_FRAGMENT_BUNDLE, next to the detail
        // fragment's class name.
        val bundle = Bundle().apply {
            putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
            putBundle("KEY_FRAGMENT_BUNDLE", mBundle)
        }
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, bundle)
    }

    override fun removeFavorite(favoriteItemData: FavoriteItemData) {
        val adapter = getFavoriteAdapter()
        // The row leaves the adapter first, so the list updates without waiting for the database
        // delete.
        adapter.removeItem(favoriteItemData)

        // remove favorite
        DatabaseController.instance.deleteFavoriteManga(favoriteItemData.manga.id)
    }

    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        onRefreshWithoutIndicator()
    }

    fun sortLatestUpdates() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        onRefreshWithoutIndicator()
    }

    override fun initInject() {}
}
