/*
 * Shows the manga hub home screen. initUI builds a HomeHubFragmentPresenter, which starts loading
 * as soon as it is constructed, and hands it to the data-bound layout. The presenter reports back
 * through showEmptyLayout and hideEmptyLayout, which swap the manga list area and the empty
 * placeholder. The toolbar offers search only, which opens SearchFragment inside
 * SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_hub

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentHomeHubBinding
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment

class HomeHubFragment : BaseFragment(), HomeHubFragmentListener
{
    private lateinit var mBinding: FragmentHomeHubBinding
    // Stays null when the host is not a MainActivity, and the search action then opens nothing.
    private var mainActivity: MainActivity? = null

    lateinit var presenter: HomeHubFragmentPresenter

    override fun setLayout() = R.layout.fragment_home_hub
    override fun initUI() {

        isReUseBinding = true
        setHasOptionsMenu(true)
        if (activity is MainActivity) mainActivity = (activity as MainActivity)

        // The cast assumes the base class's binding was generated from fragment_home_hub; any
        // other binding type throws ClassCastException.
        mBinding = binding as FragmentHomeHubBinding
        // Each initUI call builds a fresh presenter, and with it a fresh set of four requests.
        presenter = HomeHubFragmentPresenter(this@HomeHubFragment, context)
        mBinding.presenter = presenter

        // Applies the presenter to the layout at once rather than waiting for the next frame.
        mBinding.executePendingBindings()

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onConfigurationChanged() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)

        // Items are looked up by position, so search must be at index 0 and filter at 1. A menu
        // with fewer items throws IndexOutOfBoundsException.
        val actionSearch = menu.getItem(0)
        actionSearch.isVisible = true

        val actionFilter = menu.getItem(1)
        actionFilter.isVisible = false

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when(item.itemId)
        {
            R.id.action_search ->
            {
                val bundle = Bundle()
                // SecondaryActivity is told which fragment to show by its class name under
                // KEY_FRAGMENT_TAG.
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for search, so the tap counts as handled even when mainActivity is null.
        return true
    }
    override fun showEmptyLayout() {
        mBinding.llManga.visibility = View.GONE
        mBinding.layoutEmptyManga.llEmpty.visibility = View.VISIBLE
    }
    override fun hideEmptyLayout() {
        mBinding.llManga.visibility = View.VISIBLE
        mBinding.layoutEmptyManga.llEmpty.visibility = View.GONE
    }
}
