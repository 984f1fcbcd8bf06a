package com.beltebex.mangaapp.ui.fragment.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentCategoryBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment

/**
 * Category screen shown as a grid. The sort and display-mode callbacks from NavViewListener are
 * deliberately no-ops here.
 */
class CategoryFragment: BaseFragment(), CategoryFragmentListener, NavViewListener {

    private lateinit var mBinding: FragmentCategoryBinding
    lateinit var presenter: CategoryFragmentPresenter
    private lateinit var layoutManager: GridLayoutManager
    private var mainActivity: MainActivity? = null

    override fun setLayout(): Int {
        return R.layout.fragment_category
    }

    override fun initUI() {
        setHasOptionsMenu(true)

        //RIGHT MENU
        if (this.activity is MainActivity) {
            // mainActivity stays null under any other host activity, so the search action below
            // then does nothing.
            mainActivity = this.activity as MainActivity
            mainActivity!!.disableDrawerRightMenu()
        }

        // Presenter callbacks such as showEmptyLayout write to mBinding, so this binding must be
        // assigned before the presenter is created in initData.
        mBinding = this.binding as FragmentCategoryBinding
    }

    override fun initData() {
        presenter = CategoryFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        initRecyclerView()
    }

    override fun initListener() {}

    private fun initRecyclerView() {
        // The column count comes from the GRID mode's value, and the adapter is put in the same
        // mode so items match the layout.
        val numberOfColumns = DisplayMode.GRID.value
        presenter.categoryAdapter.displayMode = DisplayMode.GRID
        layoutManager = GridLayoutManager(context, numberOfColumns)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onConfigurationChanged() {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are found by position, not id: index 0 is search and index 1 is the filter.
        // Reordering the menu resource changes which one gets hidden.
        val itemSearch = menu.getItem(0)
        itemSearch.isVisible = true

        val itemFilter = menu.getItem(1)
        itemFilter.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                // SecondaryActivity reads this key to learn which fragment class to show.
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)

                mainActivity
                    ?.startActivity(SecondaryActivity::class.java.name, bundle)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun displayGrid() {
        //No need to do anything here. We just stay here.
    }

    override fun displayList() {
        //No need to do anything here. We just stay here.
    }

    override fun sortAlphabetically() {
        //No need for this here.
    }

    override fun sortNewest() {
        //No need for this here.
    }

    override fun sortOldest() {
        //No need for this here.
    }

    override fun sortLatestUpdates() {
        //No need for this here.
    }

    override fun sortRecommendation() {
        //No need for this here.
    }

    /**
     * The list and the empty layout are always switched together, so only one of them is visible.
     */
    override fun showEmptyLayout() {
        mBinding.llCategory.visibility = View.GONE
        mBinding.layoutEmptyCategory.llEmpty.visibility = View.VISIBLE
    }

    override fun hideEmptyLayout() {
        mBinding.llCategory.visibility = View.VISIBLE
        mBinding.layoutEmptyCategory.llEmpty.visibility = View.GONE
    }
}
