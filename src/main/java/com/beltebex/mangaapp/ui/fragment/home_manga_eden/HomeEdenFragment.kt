/*
 * Shows the home screen's four manga lists through data binding to a presenter. It also swaps the
 * list area for an empty layout when the presenter asks. The base class drives setup: initUI casts
 * the binding, then initData creates the presenter and hands it to the layout, so the XML can
 * reach the presenter's adapters and click handler. The options menu shows only its first item,
 * and selecting search opens the search screen in a secondary activity.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_eden

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentHomeEdenBinding
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment

class HomeEdenFragment : BaseFragment(), HomeEdenFragmentListener {
    /**
     * Public lateinit assigned in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomeEdenFragmentPresenter
    private lateinit var mBinding: FragmentHomeEdenBinding
    /**
     * Stays null when the host is not MainActivity; selecting search then starts nothing but still
     * returns true.
     */
    private var mainActivity: MainActivity? = null
    override fun setLayout(): Int {
        return R.layout.fragment_home_eden
    }

    /**
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu run for this fragment. mBinding is
     * cast from the base binding here, so this must run before initData, which writes to it.
     */
    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
        }
        mBinding = binding as FragmentHomeEdenBinding
    }

    override fun initListener() {}

    override fun initData() {
        // The presenter's constructor can call showProgress or showEmptyLayout back on this
        // fragment, so mBinding must already be cast by initUI before this line.
        presenter = HomeEdenFragmentPresenter(this, context)
        mBinding.presenter = presenter
        // Applies the presenter to the views immediately instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    override fun onConfigurationChanged() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // getItem throws IndexOutOfBoundsException if the menu holds fewer than two items.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            val bundle = Bundle()
            // The class name goes under KEY_FRAGMENT_TAG, the same key the presenter uses when
            // opening the detail screen.
            bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
            mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showEmptyLayout() {
        // showEmptyLayout and hideEmptyLayout set opposite visibilities, so exactly one of the
        // list area and the empty view is shown.
        mBinding.llManga.visibility = View.GONE
        mBinding.layoutEmptyManga.llEmpty.visibility = View.VISIBLE
    }

    override fun hideEmptyLayout() {
        mBinding.llManga.visibility = View.VISIBLE
        mBinding.layoutEmptyManga.llEmpty.visibility = View.GONE
    }
}
