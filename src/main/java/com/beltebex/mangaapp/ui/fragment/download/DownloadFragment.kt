/*
 * Shows the downloaded manga in a grid or a list, and wires the host MainActivity's right drawer
 * for sorting and display choice. initUI hooks up the drawer and takes the binding. initData then
 * builds the presenter, which loads from the database and switches between the empty screen and
 * the list through this fragment's listener methods. The drawer calls back into the sort and
 * display methods. The chosen display mode is stored in Hawk under DOWNLOAD_DISPLAY and read again
 * when the recycler view is set up, so it persists between runs.
 */
package com.beltebex.mangaapp.ui.fragment.download

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentDownloadBinding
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

class DownloadFragment : BaseFragment(), DownloadFragmentListener, NavViewListener {

   /**
    * Set only when the host is a MainActivity; otherwise it stays null, and the search action then
    * starts nothing but still reports the tap as handled.
    */
   private var mainActivity: MainActivity? = null

    private lateinit var mBinding: FragmentDownloadBinding
    lateinit var presenter: DownloadFragmentPresenter

    private var layoutManager: GridLayoutManager? = null


    override fun setLayout(): Int {
        return R.layout.fragment_download
    }

    override fun initListener() {
    }

    override fun initUI() {

        // Lets this fragment add its search and filter items to the toolbar menu.
        setHasOptionsMenu(true)

        // Initialised drawer menu
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Registers this fragment as the drawer's callback target, so drawer taps reach the
            // sort and display overrides below.
            mainActivity?.initDrawerRightMenu(
                    this,
                    SharePrefs.DOWNLOAD_DISPLAY.value
            )
            mainActivity?.showSortAlphabetically(SortMode.SORT_LATEST_UPDATES)
        }

        // Must be assigned before initData(). The presenter constructor reads mBinding through
        // getSwipeRefreshLayout(), and lateinit throws if it is unset.
        mBinding = binding as FragmentDownloadBinding
    }

    override fun onConfigurationChanged() {

    }

    override fun initData() {
        presenter = DownloadFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        initRecyclerView()

        // Tracking Event
        TrackingEvent.instance.viewDownloadManga()
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun showEmptyScreen() {
        mBinding.llEmpty.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun showDownloadListScreen() {
        mBinding.llEmpty.visibility = View.GONE
        mBinding.swipeRefreshLayout.visibility = View.VISIBLE
    }


    private fun initRecyclerView() {

        // Get the number of grid
        var spanCount = DisplayMode.GRID.value

        // Without a saved mode the grid default is used and the adapter's display mode is left as
        // it is.
        if (Hawk.contains(SharePrefs.DOWNLOAD_DISPLAY.value)) {
            val displayMode =
                    Hawk.get<DisplayMode>(SharePrefs.DOWNLOAD_DISPLAY.value)
            // The saved display mode's value doubles as the grid's span count.
            spanCount = displayMode.value

            presenter.mangaAdapter?.displayMode = displayMode
        }

        layoutManager = GridLayoutManager(context, spanCount)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Check XML for menu index
        menu.getItem(0).isVisible = true
        // Relies on the menu already holding at least two items, fetched by position rather than
        // by id.
        menu.getItem(1).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString(
                        "KEY_FRAGMENT_TAG", SearchFragment::class.java.name
                )
                mainActivity?.startActivity(
                        SecondaryActivity::class.java.name, bundle
                )
                return true
            }

            R.id.action_filter -> {
                // The filter item opens the right drawer only when the host is a MainActivity, yet
                // returns true either way.
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }

    }


    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortRecommendation() {

    }


    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdates()
    }


    override fun displayGrid() {
        run {
            if (layoutManager != null) {

                // Only a one-column layout switches, so span 1 becomes 3; any other span count is
                // left unchanged, but items are still rebound and GRID is still saved.
                if (layoutManager!!.spanCount == 1) {
                    layoutManager!!.spanCount = 3
                    presenter.mangaAdapter?.displayMode = DisplayMode.GRID
                }
            }

            // Update array
            notifyChangeLayoutManager()

            // Save local
            Hawk.put<DisplayMode>(SharePrefs.DOWNLOAD_DISPLAY.value, DisplayMode.GRID)
        }

    }

    override fun displayList() {
        if (layoutManager != null) {
            // Mirrors displayGrid: span 3 becomes 1 and the adapter switches to LIST, while other
            // counts stay as they are.
            if (layoutManager!!.spanCount == 3) {
                layoutManager!!.spanCount = 1
                presenter.mangaAdapter?.displayMode = DisplayMode.LIST
            }
        }
        // Update array
        notifyChangeLayoutManager()

        // Save local
        Hawk.put(SharePrefs.DOWNLOAD_DISPLAY.value, DisplayMode.LIST)
    }


    private fun notifyChangeLayoutManager() {
        // Rebinds every current item so each holder redraws with the adapter's new display mode;
        // with no adapter the range is empty.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

}
