/*
 * Shows completed manga from one source in a RecyclerView that switches between grid and list
 * layouts. The source comes from the fragment's arguments, and a CompletedMangaFragmentPresenter
 * owns the adapter and the loading. The grid's span count comes from the display mode saved in
 * Hawk. Display changes arrive through NavViewListener callbacks, which set the span count, tell
 * the adapter its mode, rebind every item and save the choice.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentCompletedMangaBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class CompletedMangaFragment : BaseFragment(), CompletedMangaFragmentListener, NavViewListener {
    /**
     * Set only when the host is MainActivity; it stays null otherwise, and the search action then
     * opens nothing.
     */
    private var mainActivity: MainActivity? = null
    private lateinit var mBinding: FragmentCompletedMangaBinding
    lateinit var presenter: CompletedMangaFragmentPresenter
    /**
     * Used when no source comes from the arguments; loadPassedParamsIfNeeded overwrites it.
     */
    private var mangaSource: MangaSource = MangaSource.MangaEden
    /**
     * Null until initRecyclerView runs, so the display switches check it before changing the span
     * count.
     */
    private var layoutManager: GridLayoutManager? = null

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"

        fun createIntent(): CompletedMangaFragment {
            return CompletedMangaFragment()
        }
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // The arguments must hold a MangaSource under KEY_MANGA_SOURCE, since the cast requires a
        // non-null MangaSource.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun onConfigurationChanged() {

    }

    override fun setLayout(): Int {
        return R.layout.fragment_completed_manga
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            /*Check disable drawer right menu*/
            mainActivity = activity as MainActivity
            // Registers this fragment as the right drawer's listener with the completed-manga
            // display key, then disables that drawer for this screen.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.COMPLETED_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerRightMenu()
        }
        // The presenter's constructor and initData read mBinding through swipeRefreshLayout, so it
        // must be assigned before the presenter is built.
        mBinding = binding as FragmentCompletedMangaBinding
    }

    override fun initListener() {

    }

    override fun initData() {
        // The presenter builds its adapter and runs its initData from its constructor, so
        // mangaSource must already be read here.
        presenter = CompletedMangaFragmentPresenter(this, context, mangaSource)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        initRecyclerView()
    }

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = mBinding.swipeRefreshLayout

    private fun initRecyclerView() {
        // A saved mode's value becomes the span count and is also given to the adapter so item
        // views match. Without a saved mode the grid value is used and the adapter keeps its own
        // default.
        var numberItemEachRow = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.COMPLETED_MANGA_DISPLAY.value)) {
            val displayMode: DisplayMode = Hawk.get(SharePrefs.COMPLETED_MANGA_DISPLAY.value)
            numberItemEachRow = displayMode.value
            presenter.mangaAdapter.displayMode = displayMode
        }
        layoutManager = GridLayoutManager(context, numberItemEachRow)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are looked up by position: index 0 is search and index 1 is the filter.
        // Reordering the menu resource changes which item is shown or hidden.
        val searchItem = menu.getItem(0)
        searchItem.isVisible = true
        val filterItem = menu.getItem(1)
        filterItem.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                // Opens SecondaryActivity with a tag naming SearchFragment, and reports the item
                // handled even when mainActivity is null.
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                return true
            }
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun sortLatestUpdates() {

    }

    override fun sortAlphabetically() {

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun sortRecommendation() {

    }

    override fun displayGrid() {
        // The span changes only from 1 to 3, so calling this while already a grid leaves the
        // layout alone but still rebinds and saves.
        if (layoutManager != null && layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter.displayMode = DisplayMode.GRID
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.COMPLETED_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        if (layoutManager != null && layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter.displayMode = DisplayMode.LIST
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.COMPLETED_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    /**
     * Call When change display mode at runtime
     */
    private fun notifyChangeLayoutManager() {
        // Rebinds every item so existing views redraw in the new display mode; with no adapter the
        // range is empty.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }
}
