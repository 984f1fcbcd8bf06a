/*
 * Handles clicks on the source items. Each click writes a LANGUAGE value chosen by the view id,
 * saves the first-view flag, shows progress and asks the application to load the manga list, with
 * this presenter as the callback. On success it starts MainActivity as root. On failure it shows a
 * notice and logs the error message.
 */
package com.beltebex.mangaapp.ui.activity.source_manga

import android.view.View

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.orhanobut.hawk.Hawk

class SourceMangaActivityPresenter(private val mListener: SourceMangaActivityListener) : BaseActivityPresenter(), MyApplicationListener {

    /**
     * Each call builds a new listener, and every id it sees follows the same flow once the
     * LANGUAGE write is done.
     */
    fun onItemClick(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    // Three ids store 0 and three store 1; any other id leaves LANGUAGE as it was
                    // but still goes on to loading below.
                    R.id.ll_manga_fox, R.id.ll_manga_freak, R.id.ll_manga_reader -> Hawk.put(
                        SharePrefs.LANGUAGE.value,
                        0
                    )
                    R.id.ll_manga_stream, R.id.ll_manga_eden, R.id.ll_kiss_manga -> Hawk.put(
                        SharePrefs.LANGUAGE.value,
                        1
                    )
                    else -> {
                    }
                }

                mListener.saveFlag()
                mListener.showProgress()
                // Progress stays on screen until one of the two callbacks below hides it, and
                // this@ passes the presenter itself, not the anonymous listener.
                MyApplication.instance().loadMangaList(this@SourceMangaActivityPresenter)
            }
        }
    }

    override fun onGetMangaListSuccess() {
        mListener.hideProgress()
        // Once loading succeeds, MainActivity is opened by class name with no bundle.
        mListener.baseActivity.startActivityAsRoot(
            MainActivity::class.java.name,
            null
        )
    }

    override fun onGetMangaListFailure(throwable: Throwable) {
        mListener.hideProgress()
        SnackBarUtils.showGeneralNotify(
            mListener.baseActivity,
            R.string.notification_data_load_fail
        )
        // throwable.message can be null, and it is passed on as it is.
        TrackingEvent.instance.logLoadFirstDataFail(throwable.message)
    }

    override fun initInject() {}
}
