package com.beltebex.mangaapp.ui.activity.splash

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.BaseActivityListener
import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.tour.TourActivity
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

class SplashActivityPresenter(private val mListener: BaseActivityListener) : BaseActivityPresenter() {

    /**
     * The source screen stores the version code it was completed for (SourceMangaActivity.saveFlag);
     * a new install or an update goes through the tour and the source choice again.
     */
    fun openNextScreen() {
        val activity = mListener.baseActivity
        val shownForVersion: Int = Hawk.get(SharePrefs.IS_NOT_FIRST_VIEW.value, 0)
        val next = if (shownForVersion != Utils.getVersionCode(activity)) TourActivity::class.java else MainActivity::class.java
        activity.startActivityAsRoot(next.name, null)
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }
}
