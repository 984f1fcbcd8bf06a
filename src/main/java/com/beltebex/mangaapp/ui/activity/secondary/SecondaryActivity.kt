/*
 * The base onCreate fills the fields before initData runs, so the presenter built there gets the
 * bundle and can ask for the tag through getFragmentTag.
 */
package com.beltebex.mangaapp.ui.activity.secondary

import android.os.Bundle
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity

/**
 * Hosts the fragment whose class name comes in KEY_FRAGMENT_TAG, with KEY_FRAGMENT_BUNDLE as its
 * arguments (search and manga details).
 */
class SecondaryActivity : BaseAppCompatActivity(), SecondaryActivityListener {

    private var mFragmentTag: String? = null
    private var mFragmentBundle: Bundle? = null

    override fun setLayout() = R.layout.activity_secondary

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        // Either value stays null if its key is missing, because getString and getBundle return
        // null then.
        mFragmentTag = extras.getString(KEY_FRAGMENT_TAG)
        mFragmentBundle = extras.getBundle(KEY_FRAGMENT_BUNDLE)
    }

    override fun getFragmentTag(): String? = mFragmentTag

    override fun initUI() {}

    override fun initData() {
        SecondaryActivityPresenter(this, mFragmentBundle)
    }

    override fun initListener() {}

    companion object {
        const val KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG"
        const val KEY_FRAGMENT_BUNDLE = "KEY_FRAGMENT_BUNDLE"
    }
}
