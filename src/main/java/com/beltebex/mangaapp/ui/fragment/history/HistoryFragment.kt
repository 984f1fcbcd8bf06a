/*
 * Shows the reading history as a grid or list of manga, with sort and layout choices made in the
 * right-hand drawer. The fragment takes its binding, then builds a HistoryFragmentPresenter that
 * owns the adapter and loads the history. Sort callbacks from the drawer go to the presenter,
 * while layout callbacks change the grid span here. The chosen layout is saved in Hawk under the
 * history display key and read back when the recycler view is set up.
 */
package com.beltebex.mangaapp.ui.fragment.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentHistoryBinding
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

class HistoryFragment : BaseFragment(), HistoryFragmentListener, NavViewListener {

    private lateinit var mBinding: FragmentHistoryBinding
    /**
     * Set only when hosted by MainActivity and null otherwise, so every use goes through a safe
     * call.
     */
    private var mainActivity: MainActivity? = null
    lateinit var presenter: HistoryFragmentPresenter
    private var layoutManager: GridLayoutManager? = null

    override fun initUI() {

        setHasOptionsMenu(true)

        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Registers this fragment as the drawer's NavViewListener, so drawer choices come back
            // through the sort and display methods below.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.HISTORY_DISPLAY.value)
            mainActivity?.showSortAlphabetically(SortMode.SORT_LATEST_UPDATES)
        }
        // The presenter's constructor calls getSwipeRefreshLayout(), which reads mBinding, so this
        // cast must happen before the presenter is built.
        mBinding = binding as FragmentHistoryBinding
    }

    override fun initData() {

        // Building the presenter also creates its adapter, so the adapter exists when
        // initRecyclerView reads it.
        presenter = HistoryFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        initRecyclerView()

        TrackingEvent.instance.viewHistoryManga()
    }

    override fun initListener() {

    }

    override fun onConfigurationChanged() {

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun setLayout(): Int {
        return R.layout.fragment_history
    }

    override fun showEmptyScreen() {
        mBinding.llEmpty.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun showHistoryListScreen() {
        mBinding.llEmpty.visibility = View.GONE
        mBinding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {

        // The DisplayMode value doubles as the span count. With nothing saved the grid is used;
        // otherwise the saved mode sets both the span count and how the adapter draws items.
        var itemRow = DisplayMode.GRID.value

        if(!Hawk.contains(SharePrefs.HISTORY_DISPLAY.value))
            itemRow = DisplayMode.GRID.value
        else {
            // displayGrid and displayList always store a DisplayMode under this key.
            val displayMode = Hawk.get(SharePrefs.HISTORY_DISPLAY.value) as DisplayMode
            itemRow = displayMode.value
            presenter.mangaAdapter?.displayMode = displayMode
        }

        layoutManager = GridLayoutManager(context, itemRow)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Makes the first two menu items visible; with fewer than two items, getItem would throw.
        menu.getItem(0).setVisible(true)
        menu.getItem(1).setVisible(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                true
            }
            // Opens the right drawer that initUI registered this fragment with.
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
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
        presenter.sortLatestUpdates()
    }


    override fun sortRecommendation() {
    }

    override fun displayGrid() {
        // Only a one-column layout is switched to three columns. Any other span count is left as
        // it is, but the redraw and the saved grid mode still happen.
        if(layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.HISTORY_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirrors displayGrid: spanCount 3 becomes 1 and the adapter switches to LIST.
        if(layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.HISTORY_DISPLAY.value, DisplayMode.LIST)
    }

    private fun notifyChangeLayoutManager() {
        // Rebinds every item from 0 to itemCount, so the rows redraw in the adapter's new display
        // mode; with a null adapter the call is skipped.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

}
