/*
 * Settings screen that fills its controls from values stored in Hawk and writes each change back
 * as the user makes it. A presenter is created and bound into the layout, and user actions reach
 * this fragment through the SettingFragmentListener methods, which update the views and persist
 * values. mBinding is assigned in initUI, so initUI has to run before initData and initListener
 * use it. Page margin edits refresh the label and demo view and save in one step. App color is
 * different: a pick only shows or hides the apply button, and the color is stored when apply is
 * confirmed.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentSettingBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.AppColor
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.customview.AppColorOptions
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.DialogUtils
import com.beltebex.mangaapp.utils.UIUtils
import com.orhanobut.hawk.Hawk

class SettingFragment : BaseFragment(), SettingFragmentListener {

    private var mainActivity: MainActivity? = null
    lateinit var mBinding: FragmentSettingBinding
    lateinit var presenter: SettingFragmentPresenter
    /**
     * Starts at 5 until initData loads the stored value, and increase and decrease keep it within
     * 0..30.
     */
    var pageMargin = 5

    /**
     * Read once when the fragment is constructed, so it stays the color stored at that moment even
     * after a new color is applied without restarting.
     */
    val currentAppColor: AppColor? = Hawk.get<AppColor>(
        SharePrefs.SETTING_APP_COLOR.value,
        AppColor.ORANGE
    )
    /**
     * Stays null until a color option is clicked, and holds the latest pick.
     */
    var newAppColor: AppColor? = null

    override fun setLayout(): Int = R.layout.fragment_setting

    override fun initUI() {
        mBinding = binding as FragmentSettingBinding
        // Only a MainActivity host gets its right drawer menu disabled, and other hosts skip the
        // cast.
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.disableDrawerRightMenu()
        }
        setVersionName()
    }

    override fun initData() {
        presenter = SettingFragmentPresenter(this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        // Read as Any and converted through Number, so a stored Int, Long or Double all give an
        // Int. For example, a stored 7.0 becomes 7.
        pageMargin = (Hawk.get<Any>(
            SharePrefs.SETTING_PAGE_MARGIN.value,
            5
        ) as Number).toInt()

        // The label and the demo view are synced to the loaded margin before any user edit.
        updatePageMarginTextView()
        updateMarginViewDemo()

        updateCacheSize()

        val readingMode = Hawk.get<ReadingMode>(
            SharePrefs.SETTING_READING_MODE.value,
            ReadingMode.CONTINUOUS_SCROLL
        )
        updateReadingMode(readingMode)

        val readingDirection = Hawk.get<ReadingDirection>(
            SharePrefs.SETTING_READING_DIRECTION.value,
            ReadingDirection.UP_TO_DOWN
        )
        updateReadingDirection(readingDirection)

        val appColor = Hawk.get<AppColor>(
            SharePrefs.SETTING_APP_COLOR.value,
            AppColor.ORANGE
        )
        mBinding.appColorOptions.initWithAppColor(appColor)

        val appTheme = Hawk.get<AppTheme>(
            SharePrefs.SETTING_APP_THEME.value,
            AppTheme.LIGHT
        )
        updateAppTheme(appTheme)
    }

    override fun initListener() {
        mBinding.appColorOptions.setListener(object :
            AppColorOptions.AppColorOptionsListener {
            override fun onColorClicked(appColor: AppColor) {
                newAppColor = appColor
                // With ORANGE stored, clicking ORANGE hides apply and clicking any other color
                // shows it.
                if (appColor == currentAppColor) {
                    mBinding.btnApply.visibility = View.INVISIBLE
                } else {
                    mBinding.btnApply.visibility = View.VISIBLE
                }
            }

        })
    }

    private fun updatePageMarginTextView() {
        mBinding.tvPageMarginValue.text = "$pageMargin"
    }

    private fun savePageMargin() {
        Hawk.put(SharePrefs.SETTING_PAGE_MARGIN.value, pageMargin)
    }

    private fun updateReadingMode(readingMode: ReadingMode) {
        when (readingMode) {
            ReadingMode.CONTINUOUS_SCROLL -> mBinding.rdContinuousScroll.isChecked = true
            ReadingMode.PAGINATED -> mBinding.rdPaginated.isChecked = true
        }
    }

    private fun updateReadingDirection(readingDirection: ReadingDirection) {
        when (readingDirection) {
            ReadingDirection.UP_TO_DOWN -> mBinding.rdUpToDown.isChecked = true
            ReadingDirection.LEFT_TO_RIGHT -> mBinding.rdLeftToRight.isChecked = true
            ReadingDirection.RIGHT_TO_LEFT -> mBinding.rdRightToLeft.isChecked = true
        }
    }

    override fun decreasePageMargin() {
        // At 0 the call does nothing, so nothing is redrawn or saved.
        if (pageMargin > 0) {
            pageMargin--
            updatePageMarginTextView()
            updateMarginViewDemo()
            savePageMargin()
        }
    }


    override fun increasePageMargin() {
        // At 30 the call is ignored. From 29 it goes to 30 and is saved.
        if (pageMargin < 30) {
            pageMargin++
            updatePageMarginTextView()
            updateMarginViewDemo()
            savePageMargin()
        }
    }

    private fun updateMarginViewDemo() {
        // The margin number is used directly as the view's height in pixels, so a margin of 5
        // gives a 5 px tall demo bar.
        mBinding.vMarginDemo.layoutParams.height = pageMargin
    }

    /**
     * Both sizes come from FileController and are placed into string resources. Local cache and
     * downloaded images are reported separately.
     */
    override fun updateCacheSize() {
        mBinding.tvClearLocalCacheDescription.text = String.format(
            getString(
                R.string.setting_free_up_space_on_the_storage,
                FileController.instance.getCacheSize()
            )
        )
        mBinding.tvClearDownloadDescription.text = String.format(
            getString(
                R.string.setting_clear_downloaded_manga,
                FileController.instance.getCacheImageSize()
            )
        )
    }

    /**
     * Only persists the choice, since the radio button already shows it.
     */
    override fun onReadingModeChange(readingMode: ReadingMode) {
        Hawk.put(
            SharePrefs.SETTING_READING_MODE.value,
            readingMode
        )
    }

    override fun onReadingDirectionChange(readingDirection: ReadingDirection) {
        Hawk.put(
            SharePrefs.SETTING_READING_DIRECTION.value,
            readingDirection
        )
    }

    /**
     * Stores the theme, then applies it through UIUtils and logs the theme's name.
     */
    override fun onThemeChange(appTheme: AppTheme) {
        Hawk.put(SharePrefs.SETTING_APP_THEME.value, appTheme)
        UIUtils.setAppTheme()
        TrackingEvent.instance.changeTheme(appTheme.name)
    }

    private fun updateAppTheme(appTheme: AppTheme) {
        when (appTheme) {
            AppTheme.DARK -> mBinding.rdAppThemeDark.isChecked = true
            AppTheme.LIGHT -> mBinding.rdAppThemLight.isChecked = true
        }
    }

    override fun onApplyAppColorChange() {
        // Saved before the dialog appears, so "now" and "next time" both keep the new color. "Now"
        // restarts the activity, and "next time" only hides the apply button.
        Hawk.put(SharePrefs.SETTING_APP_COLOR.value, newAppColor)

        DialogUtils.showDialog(
            context,
            R.string.setting_app_color,
            R.string.setting_app_color_msg,
            R.string.setting_now,
            R.string.setting_next_time,
            object : DialogUtils.DialogListener {
                override fun positiveClick() {
                    UIUtils.restartActivity(getBaseActivity())
                }

                override fun negativeClick() {
                    mBinding.btnApply.visibility = View.INVISIBLE
                }
            }
        )

        // The tracked name is read back from storage, falling back to ORANGE when nothing is
        // stored.
        val appColor = Hawk.get<AppColor>(SharePrefs.SETTING_APP_COLOR.value, AppColor.ORANGE)
        TrackingEvent.instance.changeColor(appColor.name)
    }

    override fun onConfigurationChanged() {

    }

    /**
     * Shows the app version name on screen
     */
    private fun setVersionName() {
        // The version text is the label string followed by versionName. A NameNotFoundException
        // leaves the text empty.
        val version = try {
            val packageInfo: PackageInfo? =
                context?.packageManager?.getPackageInfo(context?.packageName, 0)
            getString(R.string.main_activity_version) + packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        mBinding.tvVersion.text = version
    }
}
