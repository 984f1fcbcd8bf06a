package com.beltebex.mangaapp.ui.activity.splash

import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity

/**
 * Launcher without a layout: it only routes to the first real screen.
 */
class SplashActivity : BaseAppCompatActivity() {

    override fun setLayout() = 0

    override fun initUI() {}

    override fun initData() {
        SplashActivityPresenter(this).openNextScreen()
    }

    override fun initListener() {}
}
