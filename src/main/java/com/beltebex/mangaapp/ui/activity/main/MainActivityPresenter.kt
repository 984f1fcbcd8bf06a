/*
 * Presenter for the main activity, which keeps its listener but adds nothing to the base
 * presenter.
 */
package com.beltebex.mangaapp.ui.activity.main

import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter

class MainActivityPresenter(private val mListener: MainActivityListener) : BaseActivityPresenter() {

    override fun initInject() {}
}
