/*
 * Screen for a single category. initUI casts the base binding, and initData then fills it with the
 * presenter and sets up a GridLayoutManager whose span count comes from the saved DisplayMode. As
 * the right drawer's listener, it handles grid and list choices by changing the span count and the
 * adapter's display mode, redrawing the items and saving the choice with Hawk. The search menu
 * action opens SearchFragment inside SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.category_details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.databinding.FragmentCategoryDetailsBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

/**
 * Manga of the category passed under KEY_CATEGORY, as a grid or a list saved under
 * CATEGORY_DETAILS_DISPLAY.
 */
class CategoryDetailsFragment : BaseFragment(), CategoryDetailsFragmentListener, NavViewListener {
    /**
     * Stays null under any host other than MainActivity, and then the drawer setup and the search
     * action are skipped.
     */
    private var mainActivity: MainActivity? = null
    private lateinit var mBinding: FragmentCategoryDetailsBinding
    lateinit var presenter: CategoryDetailsFragmentPresenter
    private var category: Category? = null
    /**
     * Kept so that a display switch can change the span count in place, without a new layout
     * manager.
     */
    private var layoutManager: GridLayoutManager? = null

    companion object {
        const val KEY_CATEGORY = "KEY_CATEGORY"
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Null when the key is missing. In that case no title is set and the presenter receives a
        // null category.
        category = extras.getParcelable(KEY_CATEGORY)
    }

    override fun setLayout(): Int = R.layout.fragment_category_details

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Hands the drawer this fragment as its listener, together with the same key this
            // fragment saves its display mode under.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.CATEGORY_DETAILS_DISPLAY.value)
            mainActivity?.disableDrawerRightMenu()
        }
        // initData writes the presenter into mBinding, so this cast has to happen first.
        mBinding = binding as FragmentCategoryDetailsBinding
    }

    override fun initListener() {}

    override fun initData() {
        category?.let { setTitle(it.title) }
        presenter = CategoryDetailsFragmentPresenter(this, context, category)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        initRecyclerView()
        TrackingEvent.instance.viewCategoryManga()
    }

    override fun onConfigurationChanged() {}

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = mBinding.swipeRefreshLayout

    private fun initRecyclerView() {
        // The default column count is GRID's value. A saved mode replaces both the span count and
        // the adapter's display mode. Without a saved mode, the adapter keeps whatever mode it
        // already had.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.CATEGORY_DETAILS_DISPLAY.value)) {
            val mode = Hawk.get<DisplayMode>(SharePrefs.CATEGORY_DETAILS_DISPLAY.value)
            spanCount = mode.value
            presenter.mangaAdapter.displayMode = mode
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBinding.recyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Requires a menu with at least two items, because getItem throws otherwise. The first
        // item is shown and the second is hidden.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            val bundle = Bundle()
            // This is the same key the presenter uses to pass DetailMangaFragment's class name to
            // SecondaryActivity.
            bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
            mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun sortAlphabetically() {}

    override fun sortLatestUpdates() {}

    override fun sortRecommendation() {}

    override fun sortNewest() {}

    override fun sortOldest() {}

    override fun displayGrid() {
        // Switches only from a span count of 1. A grid choice made while already in grid still
        // redraws the items and saves GRID. Example: from list (span 1), the span becomes 3 and
        // the adapter's mode becomes GRID.
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter.displayMode = DisplayMode.GRID
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.CATEGORY_DETAILS_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // The reverse of displayGrid. Only a span count of 3 drops to 1, and the redraw and save
        // always happen.
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter.displayMode = DisplayMode.LIST
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.CATEGORY_DETAILS_DISPLAY.value, DisplayMode.LIST)
    }

    private fun notifyChangeLayoutManager() {
        // Rebinds every item so the rows are redrawn in the adapter's new display mode. If there
        // is no adapter, nothing is notified.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }
}
