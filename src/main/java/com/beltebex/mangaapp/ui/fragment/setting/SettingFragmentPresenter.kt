/*
 * Presenter for the settings screen that turns radio-group changes and row or button clicks into
 * calls on the SettingFragmentListener it receives. The fragment gets both listener objects from
 * it and attaches them to its views, so every view id handled below must be wired to the matching
 * listener. File and cache deletion run on the IO scheduler, and their follow-up work runs back on
 * the main thread. History clearing and the remaining actions run directly on the thread that
 * delivers the click.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import android.view.View
import android.widget.RadioGroup
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingFragmentPresenter (val listener: SettingFragmentListener) : BaseFragmentPresenter() {

    override fun initInject() {
        //none
    }

    /**
     * Dispatches first on the group id and then on the checked button id; any id pair not listed
     * here is ignored without error.
     */
    fun onRadioGroupChecked(): RadioGroup.OnCheckedChangeListener {
        return RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
            when (radioGroup.id) {
                R.id.rg_app_theme -> when (checkedId) {
                    R.id.rd_app_them_light -> listener.onThemeChange(AppTheme.LIGHT)
                    R.id.rd_app_theme_dark -> listener.onThemeChange(AppTheme.DARK)
                }
                R.id.rg_reading_direction_option -> when (checkedId) {
                    R.id.rd_right_to_left -> listener.onReadingDirectionChange(ReadingDirection.RIGHT_TO_LEFT)
                    R.id.rd_left_to_right -> listener.onReadingDirectionChange(ReadingDirection.LEFT_TO_RIGHT)
                    R.id.rd_up_to_down -> listener.onReadingDirectionChange(ReadingDirection.UP_TO_DOWN)
                }
                R.id.rg_reading_mode_option -> when (checkedId) {
                    R.id.rd_continuous_scroll -> listener.onReadingModeChange(ReadingMode.CONTINUOUS_SCROLL)
                    R.id.rd_paginated -> listener.onReadingModeChange(ReadingMode.PAGINATED)
                }
            }
        }
    }

    fun onButtonClicked(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                // Does nothing when the listener has no base activity.
                R.id.ll_choose_own_language -> listener.getBaseActivity()?.startActivityAsRoot(SourceMangaActivity::class.java.name, null)
                R.id.ll_clear_downloaded -> {
                    // The image files are deleted off the main thread first, and the download
                    // records are removed and the cache size refreshed only after that deletion
                    // completes.
                    Observable.fromCallable { FileController.instance.deleteAllImageFiles() }
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { DownloadController.instance.deleteAllDownload(); listener.updateCacheSize() }
                    // The snackbar is shown as soon as the work is subscribed, without waiting for
                    // the deletion to finish.
                    listener.getBaseFragment().context?.let { SnackBarUtils.showGeneralNotify(it, R.string.setting_download_manga_was_cleared) }
                }
                R.id.ll_clear_history -> {
                    val context = listener.getBaseFragment().context
                    // The history is deleted even when the fragment has no context; only the
                    // snackbar is skipped in that case.
                    DatabaseController.instance.deleteAllHistoryManga()
                    context?.let {
                        SnackBarUtils.showGeneralNotify(it, R.string.setting_history_was_cleared)
                    }
                }
                R.id.ll_clear_local_cache -> {
                    // Without a context neither the cache deletion nor any message happens.
                    listener.getBaseFragment().context?.let {context ->
                         Observable.fromCallable {
                                 context.cacheDir?.deleteRecursively()
                             }.subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe({
                                 SnackBarUtils.showGeneralNotify(context, R.string.setting_local_cache_was_cleared)
                                 // Runs after the cache directory has been removed, so the
                                 // download records can be synced with the image files that
                                 // remain.
                                 DownloadController.instance.syncDatabaseWithImageFileAsync()
                                 listener.updateCacheSize()
                             }, { t ->
                                 t.message?.let { message -> SnackBarUtils.showGeneralNotify(context, message) }
                             })
                    }
                }

                R.id.btn_plus -> listener.increasePageMargin()
                R.id.btn_minus -> listener.decreasePageMargin()
                R.id.btn_apply -> listener.onApplyAppColorChange()
                // Both rows open the same Constants.PRIVACY address.
                R.id.ll_terms, R.id.ll_policy-> Utils.openUrl(listener.getBaseActivity(), Constants.PRIVACY)
            }
        }
    }
}
