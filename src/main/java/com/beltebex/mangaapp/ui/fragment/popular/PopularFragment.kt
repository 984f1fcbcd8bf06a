/*
 * Shows popular manga from one source in a RecyclerView whose items are loaded by a
 * PopularFragmentPresenter built in initData. initUI must run before initData: it links the host
 * MainActivity's right drawer and assigns mBinding, and the presenter's constructor reads mBinding
 * through getSwipeRefreshLayout. The grid or list choice is saved in Hawk and read back when the
 * RecyclerView is set up, so the layout persists. Menu actions open the search screen or the right
 * drawer.
 */
package com.beltebex.mangaapp.ui.fragment.popular

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentPopularBinding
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

class PopularFragment : BaseFragment(), PopularFragmentListener,
    NavViewListener {

    private lateinit var mBinding: FragmentPopularBinding

    lateinit var presenter: PopularFragmentPresenter

    private var mainActivity: MainActivity? = null

    override fun setLayout(): Int {
        return R.layout.fragment_popular
    }

    private var layoutManager: GridLayoutManager? = null

    /**
     * Stays MangaEden unless loadPassedParamsIfNeeded replaces it.
     */
    private var mangaSource = MangaSource.MangaEden

    override fun loadPassedParamsIfNeeded(extras: Bundle) { // load passed data from pre screen
        super.loadPassedParamsIfNeeded(extras)

        // The extras must hold a MangaSource under KEY_MANGA_SOURCE; a missing value makes the
        // non-null cast throw.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initUI() {
        setHasOptionsMenu(true)

        if (activity is MainActivity) {
            this.mainActivity = activity as MainActivity
            // The fragment registers itself as the drawer's NavViewListener, together with the
            // preference key, and the drawer is then disabled right away.
            mainActivity?.initDrawerRightMenu(this,
                SharePrefs.POPULAR_MANGA_DISPLAY.value
            )
            mainActivity?.disableDrawerRightMenu()
        }

        // This must run before initData, because the presenter constructor calls
        // getSwipeRefreshLayout, which reads mBinding.
        mBinding = binding as FragmentPopularBinding
    }

    /**
     * The sort callbacks do nothing, so the list keeps the order the presenter produced.
     */
    override fun sortNewest() {}

    override fun sortOldest() {}

    override fun sortRecommendation() {}

    override fun sortLatestUpdates() {}

    override fun sortAlphabetically() {}

    /**
     * This is called while the presenter is being constructed, so mBinding must already be
     * assigned by initUI.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return mBinding.swipeRefreshLayout
    }

    override fun initListener() {}

    /**
     * The presenter's constructor creates the adapter and starts loading at once. initRecyclerView
     * comes afterwards because it writes the display mode into the presenter's adapter.
     */
    override fun initData() {
        presenter =
            PopularFragmentPresenter(
                this,
                context,
                mangaSource
            )
        mBinding.setPresenter(presenter)
        mBinding.executePendingBindings()

        initRecyclerView()

        TrackingEvent.instance.viewPopularManga()
    }

    private fun initRecyclerView() {
        // With no saved mode, GRID's value is used as the span count. A saved mode sets both the
        // span count and the adapter's display mode.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.POPULAR_MANGA_DISPLAY.value)) {
            val mode = Hawk.get<DisplayMode>(SharePrefs.POPULAR_MANGA_DISPLAY.value)
            spanCount = mode.value
            presenter.mangaAdapter?.displayMode = mode
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Assumes the menu has at least two items: index 0 is shown and index 1 is hidden.
        menu.getItem(0).setVisible(true)
        menu.getItem(1).setVisible(false)
    } // end create options menu

    override fun onConfigurationChanged() {
    } // end on configuration changed

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Search opens SecondaryActivity, which is told through KEY_FRAGMENT_TAG to host
            // SearchFragment.
            R.id.action_search -> {
                val sBundle = Bundle()
                sBundle.putString(
                    "KEY_FRAGMENT_TAG",
                    SearchFragment::class.java.name
                )
                mainActivity?.startActivity(
                    SecondaryActivity::class.java.name,
                    sBundle
                )
                return true
            }
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                return true
            }
        }

        // Any unhandled item falls through to the base behaviour.
        return super.onOptionsItemSelected(item)
    }

    override fun displayGrid() {
        // The grid switch happens only from the 1-span list. When already at 3 spans, the span
        // count is left alone, but items are still rebound and GRID is saved again.
        if (layoutManager != null && layoutManager!!.spanCount == 1) {
            layoutManager!!.spanCount = 3
            presenter.mangaAdapter?.displayMode = (
                DisplayMode.GRID
            )
        }

        notifyChangeLayoutManager()

        Hawk.put(
            SharePrefs.POPULAR_MANGA_DISPLAY.value,
            DisplayMode.GRID
        )
    }

    override fun displayList() {
        // The list switch happens only from the 3-span grid, so a span count other than 3 or 1 is
        // never changed here.
        if (layoutManager != null && layoutManager!!.spanCount == 3) {
            layoutManager!!.spanCount = 1
            presenter.mangaAdapter?.displayMode = (
                DisplayMode.LIST
            )
        }

        notifyChangeLayoutManager()

        Hawk.put(
            SharePrefs.POPULAR_MANGA_DISPLAY.value,
            DisplayMode.LIST
        )
    }

    private fun notifyChangeLayoutManager() {
        // Every item is rebound so the adapter redraws with its new display mode. If the adapter
        // is null, the count is 0.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.getItemCount() ?: 0)
    }

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"

        fun createIntent(): PopularFragment {
            // The fragment is returned with no arguments, so the manga source stays at its
            // default.
            return PopularFragment()
        }
    }
} // end class
