/*
 * Shows the latest manga in a RecyclerView whose span count switches between a grid of 3 columns
 * and a list of 1, with data loading handed to a LatestMangaFragmentPresenter. initUI links this
 * fragment to the MainActivity right drawer and casts the binding. initData then builds the
 * presenter for the chosen MangaSource, binds it, and restores the stored display mode.
 * displayGrid and displayList are the drawer's callbacks: they change the span count and the
 * adapter's display mode, then save the choice in Hawk so it comes back next time. The search and
 * filter menu items open SearchFragment in SecondaryActivity and open the right drawer.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentLatestMangaBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class LatestMangaFragment : BaseFragment(), LatestMangaFragmentListener, NavViewListener {
    /**
     * Stays null until initRecyclerView runs, and displayGrid and displayList only change the span
     * count once it is set.
     */
    private var layoutManager: GridLayoutManager? = null
    private lateinit var mBinding: FragmentLatestMangaBinding
    lateinit var presenter: LatestMangaFragmentPresenter
    private var mainActivity: MainActivity? = null
    /**
     * Stays MangaEden unless the passed arguments hold a source.
     */
    private var mangaSource: MangaSource = MangaSource.MangaEden
    override fun initListener() {}
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun setLayout(): Int {
        return R.layout.fragment_latest_manga
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Needs a MangaSource under KEY_MANGA_SOURCE, because the non-null cast fails on a missing
        // entry.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        val activity: FragmentActivity? = activity
        if (activity is MainActivity) {
            mainActivity = activity
            // Registers this fragment as the NavViewListener, so the drawer's sort and display
            // callbacks land here, keyed by the same preference used for the stored display mode.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.LATEST_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerRightMenu()
        }
        // getSwipeRefreshLayout and initData read mBinding, so this must run before either of them.
        mBinding = binding as FragmentLatestMangaBinding
    }

    override fun initData() {
        // The presenter's superclass constructor calls getSwipeRefreshLayout(), so mBinding must
        // already be assigned at this point.
        presenter = LatestMangaFragmentPresenter(this, context, mangaSource)
        mBinding.setPresenter(presenter)
        mBinding.executePendingBindings()
        initRecyclerView()
        TrackingEvent.instance.viewLatestManga()
    }

    override fun onConfigurationChanged() {}

    private fun initRecyclerView() {
        // Used when nothing is stored yet, because a DisplayMode's value doubles as the span
        // count.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.LATEST_MANGA_DISPLAY.value)) {
            val mode = Hawk.get(SharePrefs.LATEST_MANGA_DISPLAY.value) as DisplayMode
            spanCount = mode.value
            // Keeps item layouts in step with the restored span count.
            presenter.mangaAdapter?.displayMode = mode
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Shows the first item of the inflated options menu and hides the second.
        menu.getItem(0).setVisible(true)
        menu.getItem(1).setVisible(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                // SecondaryActivity receives the fragment class name to host under
                // KEY_FRAGMENT_TAG.
                bundle.putString(
                    "KEY_FRAGMENT_TAG",
                    SearchFragment::class.java.name
                )
                mainActivity?.startActivity(
                    SecondaryActivity::class.java.name,
                    bundle
                )
                return true
            }
            R.id.action_filter -> {
                val activity: FragmentActivity? = activity
                if (activity is MainActivity) {
                    activity.openNavRightView()
                }
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These sort callbacks from the drawer do nothing on this screen.
     */
    override fun sortRecommendation() {}

    override fun sortNewest() {}

    override fun sortOldest() {}

    override fun sortAlphabetically() {}

    override fun sortLatestUpdates() {}

    override fun displayGrid() {
        // Only switches from one column to three, so a repeated grid request leaves the span alone
        // but still redraws and saves.
        if (layoutManager != null && layoutManager!!.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        notifyChangeLayoutManager()
        // Saved so initRecyclerView starts in this mode next time.
        Hawk.put(SharePrefs.LATEST_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Only switches from three columns to one.
        if (layoutManager != null && layoutManager!!.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.LATEST_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    private fun notifyChangeLayoutManager() {
        // Rebinds every row from 0 to itemCount so existing items redraw in the new display mode,
        // and does nothing while the adapter is null.
        presenter.adapter?.let { it -> it.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0) }
    }

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
        /**
         * Returns an instance with no arguments, so mangaSource keeps its MangaEden default unless
         * arguments are added.
         */
        fun createIntent(): LatestMangaFragment {
            return LatestMangaFragment()
        }
    }
}
