/*
 * Shows favourite manga in a RecyclerView whose GridLayoutManager switches between one and three
 * columns, and routes toolbar search and filter and the right drawer's sort and display choices to
 * the presenter or the activity. initUI must run before initData, because it assigns mBinding,
 * which the presenter's constructor reaches through getSwipeRefreshLayout. initRecyclerView in
 * turn needs the presenter to exist. The fragment is registered on the default EventBus only
 * between onAttach and onDetach.
 */
package com.beltebex.mangaapp.ui.fragment.favorite

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentFavoriteBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Favourites screen. It persists the grid or list choice under SharePrefs.FAVORITE_DISPLAY and
 * reloads when Constants.EVENT_BUS_REFRESH_FAVORITE is posted.
 */
class FavoriteFragment : BaseFragment(), FavoriteFragmentListener, NavViewListener {

    /**
     * Kept so displayGrid and displayList can change the span count in place; while null, those
     * calls only rebind rows and store the choice.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set only when the host is a MainActivity; the search action goes through it, so it does
     * nothing under any other host.
     */
    private var mainActivity: MainActivity? = null
    private lateinit var mBinding: FragmentFavoriteBinding
    lateinit var presenter: FavoriteFragmentPresenter

    override fun setLayout(): Int = R.layout.fragment_favorite

    override fun initUI() {
        setHasOptionsMenu(true)

        //init view
        (activity as? MainActivity)?.let { activity ->
            mainActivity = activity

            //init option menu
            mainActivity?.initDrawerRightMenu(this, SharePrefs.FAVORITE_DISPLAY.value)

            //show sort popup menu
            mainActivity?.showSortAlphabetically(SortMode.SORT_LATEST_UPDATES)
        }

        mBinding = binding as FragmentFavoriteBinding
    }

    override fun initListener() { }

    override fun initData() {
        presenter = FavoriteFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        //init layout manager
        initRecyclerView()

        // Tracking event
        TrackingEvent.instance.viewFavoriteManga()
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =  mBinding.swipeRefreshLayout

    override fun showEmptyScreen() {
        mBinding.llEmpty.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun showFavoritesListScreen() {
        mBinding.llEmpty.visibility = View.GONE
        mBinding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * The stored DisplayMode's value doubles as the span count; with nothing stored, the grid
     * value is used and the adapter keeps the display mode it was created with.
     */
    private fun initRecyclerView() {
        //init default display mode
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.FAVORITE_DISPLAY.value)) {
            val displayMode = Hawk.get<DisplayMode>(SharePrefs.FAVORITE_DISPLAY.value)
            spanCount = displayMode.value
            presenter.getFavoriteAdapter().displayMode = displayMode
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Items are taken by position, so the menu's first two entries must be search and filter
        // in that order.
        val searchItem = menu.getItem(0)
        searchItem.isVisible = true

        val filterItem = menu.getItem(1)
        filterItem.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                // The screen to open is passed as a fragment class name under KEY_FRAGMENT_TAG,
                // the same key the presenter uses for the detail screen.
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
            }
            R.id.action_filter -> {
                val activity = activity
                if (activity is MainActivity) {
                    activity.openNavRightView()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onConfigurationChanged() {

    }

    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortRecommendation() {

    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdates()
    }

    override fun sortOldest() {

    }

    override fun sortNewest() {

    }

    /**
     * The span count only goes from 1 to 3, so calling this while already in grid leaves the
     * layout and adapter mode alone but still rebinds every row and stores GRID.
     */
    override fun displayGrid() {
        layoutManager?.let { layoutManager ->
            if (layoutManager.spanCount == 1) {
                layoutManager.spanCount = 3
                presenter.getFavoriteAdapter().displayMode = DisplayMode.GRID
            }
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.FAVORITE_DISPLAY.value, DisplayMode.GRID)
    }

    /**
     * Mirror of displayGrid: a three-column grid becomes one column and the adapter switches to
     * LIST before rows are rebound.
     */
    override fun displayList() {
        layoutManager?.let { layoutManager ->
            if (layoutManager.spanCount == 3) {
                layoutManager.spanCount = 1
                presenter.getFavoriteAdapter().displayMode = DisplayMode.LIST
            }
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.FAVORITE_DISPLAY.value, DisplayMode.LIST)
    }

    /**
     * Rebinds rows 0 through itemCount so each view is redrawn for the adapter's new display mode;
     * nothing happens while the presenter has no adapter.
     */
    private fun notifyChangeLayoutManager() {
        presenter.adapter?.let {
            it.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDetach; the default bus throws on a second registration of
        // the same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every String posted on the default bus, on the main thread; null and any string
     * other than the refresh constant are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        event?.let {
            when(it) {
                // Posted right after the database write is issued, so the reload waits a moment for
                // it to land (as the chapter list does). Events arriving while detached are ignored.
                Constants.EVENT_BUS_REFRESH_FAVORITE -> Handler().postDelayed({
                    if (activity != null && isAdded) {
                        presenter.onRefresh()
                    }
                }, 100)
            }
        }
    }
}
