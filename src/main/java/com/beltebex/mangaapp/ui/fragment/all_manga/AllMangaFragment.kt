/*
 * Shows the manga of one MangaSource in a RecyclerView that switches between grid and list, with a
 * presenter bound through data binding doing the loading and sorting. initUI registers the
 * fragment as the MainActivity right drawer's listener, the arguments then set mangaSource, and
 * initData builds the presenter for that source and sets up the grid. Sort callbacks from the
 * drawer go to the presenter; display callbacks change the span count, rebind all items and save
 * the mode in Hawk, which initRecyclerView reads back on the next creation.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentAllMangaBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class AllMangaFragment : BaseFragment(), AllMangaFragmentListener, NavViewListener {

    lateinit var presenter: AllMangaFragmentPresenter
    private lateinit var mBinding: FragmentAllMangaBinding
    private var layoutManager: GridLayoutManager? = null
    private var mainActivity: MainActivity? = null
    private var mangaSource: MangaSource = MangaSource.MangaEden

    override fun setLayout(): Int = R.layout.fragment_all_manga

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.initDrawerRightMenu(this, SharePrefs.ALL_MANGA_DISPLAY.value)
            mainActivity?.showSortAlphabeticallyWithRecommended(SortMode.SORT_ALPHABETICALLY)
        }
        // initUI is only reached after inflation, so binding is non-null here and comes from
        // fragment_all_manga.
        mBinding = binding as FragmentAllMangaBinding
    }

    override fun initListener() {
    }

    override fun initData() {
        // Built here rather than in initUI because mangaSource is only set from the arguments
        // after initUI returns.
        presenter = AllMangaFragmentPresenter(this, context, mangaSource)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        initRecyclerView()
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A bundle without this key gives null and the non-null cast throws, so arguments must
        // carry a MangaSource.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    private fun initRecyclerView() {
        // First regime : GRID
        var spanCount = DisplayMode.GRID.value
        // Without a saved mode the default grid span is used and the adapter's display mode is
        // left as is; the ?. also skips it when the adapter is null.
        if (Hawk.contains(SharePrefs.ALL_MANGA_DISPLAY.value)) {
            val mode = Hawk.get<DisplayMode>(SharePrefs.ALL_MANGA_DISPLAY.value)
            spanCount = mode.value
            presenter.mangaAdapter?.displayMode = mode
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }

    // Main Activity Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Re-shows the first two items hidden by the base class; the menu must hold at least two
        // items or getItem throws.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val args = Bundle()
                args.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                // The bundle names SearchFragment under KEY_FRAGMENT_TAG for the screen started
                // through MainActivity.
                mainActivity?.startActivity(SecondaryActivity::class.java.name, args)
                true
            }
            R.id.action_filter -> {
                val parentActivity = activity
                if (parentActivity is MainActivity) {
                    parentActivity.openNavRightView()
                }
                // Consumed even when the host is not a MainActivity and no drawer opens.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortNewest() {
    }

    override fun sortOldest() {
    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdate()
    }

    override fun sortRecommendation() {
        presenter.sortRecommendation()
    }

    override fun displayGrid() {
        // 1 -> 3
        if (layoutManager != null && layoutManager!!.spanCount == 1) {
            layoutManager!!.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        notifyChangeLayoutManager()
        // Save display mode pref.
        Hawk.put(SharePrefs.ALL_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // 3 -> 1
        if (layoutManager != null && layoutManager!!.spanCount == 3) {
            layoutManager!!.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        notifyChangeLayoutManager()
        // Save display mode pref.
        Hawk.put(SharePrefs.ALL_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    private fun notifyChangeLayoutManager() {
        // Rebinds every item, from 0 to itemCount, so visible rows redraw for the new display
        // mode.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

    override fun onConfigurationChanged() {
    }

    companion object {
        const val KEY_MANGA_SOURCE: String = "KEY_MANGA_SOURCE"

        /**
         * Returns a fragment with no arguments, so mangaSource stays MangaEden.
         */
        fun createIntent() = AllMangaFragment()
    }
}
