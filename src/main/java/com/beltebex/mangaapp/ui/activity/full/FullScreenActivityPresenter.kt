/*
 * When built, the presenter asks the listener for a fragment tag and, if there is one, has the
 * base activity show that fragment with the bundle passed to the constructor.
 */
package com.beltebex.mangaapp.ui.activity.full

import android.os.Bundle

import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter

class FullScreenActivityPresenter(private val mListener: FullScreenActivityListener, bundle: Bundle?) : BaseActivityPresenter() {

    init {
        initFragment(bundle)
    }
    private fun initFragment(bundle: Bundle?) {
        val tag = mListener.getFragmentTag()
        // With a null tag no fragment is set and the bundle goes unused.
        if (tag != null) {
            mListener.baseActivity.setFragment(tag, bundle)
        }
    }

    override fun initInject() {}

}
