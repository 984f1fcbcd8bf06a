package com.beltebex.mangaapp.ui.activity.full

import android.os.Bundle
import android.view.WindowManager
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity

/**
 * Full-screen host of the reader; the fragment comes as in SecondaryActivity.
 */
class FullScreenActivity : BaseAppCompatActivity(), FullScreenActivityListener {

    private var mFragmentTag: String? = null
    private var mFragmentBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The colour theme set by the base replaces the manifest theme, so full screen is set here.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun setLayout() = R.layout.activity_full_screen

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        mFragmentTag = extras.getString(KEY_FRAGMENT_TAG)
        mFragmentBundle = extras.getBundle(KEY_FRAGMENT_BUNDLE)
    }

    override fun getFragmentTag(): String? = mFragmentTag

    override fun initUI() {}

    override fun initData() {
        FullScreenActivityPresenter(this, mFragmentBundle)
    }

    override fun initListener() {}

    companion object {
        const val KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG"
        const val KEY_FRAGMENT_BUNDLE = "KEY_FRAGMENT_BUNDLE"
    }
}
