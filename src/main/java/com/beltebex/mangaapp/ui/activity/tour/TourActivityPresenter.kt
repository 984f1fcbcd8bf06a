package com.beltebex.mangaapp.ui.activity.tour

import android.view.View
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity

class TourActivityPresenter(private val mListener: TourActivityListener) : BaseActivityPresenter() {

    /**
     * Next advances the slides and, after the last one, opens the source choice; skip opens it at
     * once.
     */
    fun onItemClick(): View.OnClickListener {
        return View.OnClickListener { view ->
            if (view.id == R.id.btn_skip || !mListener.showNextSlide()) {
                mListener.baseActivity.startActivityAsRoot(SourceMangaActivity::class.java.name, null)
            }
        }
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }
}
