/*
 * Activity for the source screen, whose data-bound layout is given its presenter in initData. The
 * presenter's click listener handles the choices on this screen. This activity supplies the
 * first-view flag that the presenter saves, exits the app when back is pressed at the last
 * back-stack entry, and offers a factory for its start intent. The app colour is applied before
 * the base onCreate runs.
 */
package com.beltebex.mangaapp.ui.activity.source_manga

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ActivitySourceMangaBinding
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.utils.UIUtils
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

class SourceMangaActivity : BaseAppCompatActivity(), SourceMangaActivityListener {

    private lateinit var mBinding: ActivitySourceMangaBinding
    private lateinit var presenter: SourceMangaActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the colour is set ahead of whatever setup the base
        // class does while it is created.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun setLayout(): Int {
        return R.layout.activity_source_manga
    }

    override fun initUI() {
        // The base class holds the binding for the layout from setLayout, so this cast holds only
        // while that layout is activity_source_manga.
        mBinding = binding as ActivitySourceMangaBinding
        mBinding.appBar.tvTitle.setText(R.string.app_name)
    }

    override fun initData() {
        presenter = SourceMangaActivityPresenter(this)
        // executePendingBindings pushes the presenter into the bound views at once, rather than
        // waiting for the next frame.
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {}

    override fun onBackPressed() {
        // With one or no entries on the fragment back stack, back exits the app instead of popping
        // the last entry.
        if (myFragmentManager!!.backStackEntryCount <= 1) {
            exitApp()
        } else {
            super.onBackPressed()
        }
    }

    override fun saveFlag() {
        // Stores the current version code under IS_NOT_FIRST_VIEW; the presenter calls this on
        // every click, before loading starts.
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(this))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SourceMangaActivity::class.java)
        }
    }
}
