/*
 * Hosts the app's main screen: a DrawerLayout with a left navigation drawer tied to the Navigation
 * component and a right drawer of sort and display controls. initUI fills mBinding and the drawer
 * and header fields that every later method reads, so it has to run before initData, initListener
 * and any screen calling in. Taps in the right drawer come back through the NavRightViewListener
 * callbacks and are passed on to whatever NavViewListener a screen registered with
 * initDrawerRightMenu. Hawk holds the intro-dialog flag and each screen's saved display mode.
 */
package com.beltebex.mangaapp.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ActivityMainBinding
import com.beltebex.mangaapp.databinding.NavHeaderMainBinding
import com.beltebex.mangaapp.databinding.NavHeaderRightBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.customview.CustomNavRightView
import com.beltebex.mangaapp.utils.DialogUtils
import com.beltebex.mangaapp.utils.UIUtils
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

class MainActivity : BaseAppCompatActivity(), MainActivityListener, CustomNavRightView.NavRightViewListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var navView: NavigationView
    private lateinit var navRightView: NavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var headerBinding: NavHeaderMainBinding
    private lateinit var headerRightBinding: NavHeaderRightBinding
    private lateinit var mBinding: ActivityMainBinding

    /**
     * Stays null until initDrawerRightMenu sets it, and sort or display taps are quietly dropped
     * while it is null.
     */
    var navViewListener: NavViewListener? = null

    override fun setLayout() = R.layout.activity_main

    private lateinit var presenter: MainActivityPresenter

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the color setup is applied before the base class's own
        // creation steps.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
        // Sends the launch intent through the same handling as a reused activity, so a view link
        // is read the same way in both cases.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        val data = intent.dataString
        if (Intent.ACTION_VIEW == action && data != null) {
            // Last path segment of the opened link
            val slug = data.substring(data
                    .lastIndexOf("/") + 1)
            TextUtils.isEmpty(slug)
        }
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
    }

    override fun initUI() {
        mBinding = binding as ActivityMainBinding
        setSupportActionBar(mBinding.appBarMain.toolbar)
        // The built-in title is hidden because setTitle below writes into a custom toolbarTitle
        // view instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        drawerLayout = mBinding.drawerLayout
        navView = mBinding.navView

        navController = findNavController(R.id.nav_host_fragment)
        headerBinding = NavHeaderMainBinding.bind(navView.getHeaderView(0))

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
                R.id.nav_home,
                R.id.nav_category,
                R.id.nav_manga_hub,
                R.id.nav_favorites,
                R.id.nav_history,
                R.id.nav_setting,
                R.id.nav_downloaded)
                .setDrawerLayout(drawerLayout)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Assigning title calls the overridden setTitle, which copies the destination label into
        // the custom toolbar view.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }
        navView.setNavigationItemSelectedListener { item ->
            var handled = NavigationUI.onNavDestinationSelected(item, navController)
            if (!handled) {
                when (item.itemId) {
                    R.id.nav_feedback -> showDialogFeedbackConfirm()
                    R.id.nav_rate_us -> showDialogRatingConfirm()
                }
            }
            drawerLayout.closeDrawer(GravityCompat.START)
            handled
        }

        navRightView = mBinding.navRightView
        // The right drawer's custom controls sit inside its first header view rather than in a
        // menu.
        headerRightBinding = NavHeaderRightBinding.bind(navRightView.getHeaderView(0))
    }

    private fun showDialogFeedbackConfirm() {
        DialogUtils.showDialog(this, R.string.feedback_title, R.string.feedback_msg,
                R.string.feedback_continue, object : DialogUtils.DialogListener {
            override fun positiveClick() {
                // Only the positive button does anything; dismissing or tapping negative leaves
                // the user on the screen.
                Utils.sendEmailTo(this@MainActivity)
            }

            override fun negativeClick() {}
        })
    }

    private fun showDialogRatingConfirm() {
        DialogUtils.showDialog(this, R.string.rating_title, R.string.rating_msg,
                R.string.rating_continue, object : DialogUtils.DialogListener {
            override fun positiveClick() {
                Utils.goToPlayStore(this@MainActivity)
            }

            override fun negativeClick() {}
        })
    }

    override fun initData() {
        // Created here rather than in initUI, but it still depends on mBinding, which initUI has
        // already assigned.
        presenter = MainActivityPresenter(this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        checkShowIntroduceDialog()
    }

    override fun initListener() {
        headerBinding.btnClose.setOnClickListener { closeNavLeftView() }
        // Makes this activity the receiver of close, sort and display taps from the right drawer.
        headerRightBinding.customNavRightView.setListener(this)
    }

    /**
     * Called from the right drawer's own close control.
     */
    override fun close() {
        closeNavRightView()
    }

    /**
     * All sort and display callbacks follow this pattern and forward only to the screen that
     * registered last.
     */
    override fun sortAlphabetically() {
        navViewListener?.sortAlphabetically()
    }

    override fun sortLatestUpdates() {
        navViewListener?.sortLatestUpdates()
    }

    override fun sortRecommendation() {
        navViewListener?.sortRecommendation()
    }

    override fun sortNewest() {
        navViewListener?.sortNewest()
    }

    override fun sortOldest() {
        navViewListener?.sortOldest()
    }

    override fun displayGrid() {
        navViewListener?.displayGrid()
    }

    override fun displayList() {
        navViewListener?.displayList()
    }

    fun openNavRightView() {
        // The check avoids re-opening a drawer that is already open.
        if (!drawerLayout.isDrawerOpen(navRightView)) {
            drawerLayout.openDrawer(navRightView)
        }
    }

    /**
     * Returns whether a drawer was actually closed, so onBackPressed knows if the press was used
     * up.
     */
    private fun closeNavRightView(): Boolean {
        if (drawerLayout.isDrawerOpen(navRightView)) {
            drawerLayout.closeDrawer(navRightView)
            return true
        }
        return false
    }

    fun showSortAlphabetically(sortMode: SortMode?) {
        headerRightBinding.customNavRightView.showSortLastUpdates(sortMode)
    }

    fun showSortAlphabeticallyWithRecommended(sortMode: SortMode) {
        headerRightBinding.customNavRightView.showSortLastUpdatesWithRecommendation(sortMode)
    }

    fun showSortNewest() {
        headerRightBinding.customNavRightView.showSortNewest()
    }

    fun hideSortMenu() {
        headerRightBinding.customNavRightView.hideSortMenu()
    }

    fun disableDrawerRightMenu() {
        // With no gravity argument, the lock applies to every drawer in the layout, so the left
        // drawer is locked closed as well.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun initDrawerRightMenu(navViewListener: NavViewListener, keySharePrefs: String) {
        // Undoes the LOCKED_CLOSED set by disableDrawerRightMenu().
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        this.navViewListener = navViewListener

        // Falls back to GRID when nothing is stored under this screen's key, so each key remembers
        // its own mode.
        var modeDefault = DisplayMode.GRID
        if (Hawk.contains(keySharePrefs)) {
            modeDefault = Hawk.get(keySharePrefs) as DisplayMode
        }
        headerRightBinding.customNavRightView.setDisplayDefault(modeDefault)
        // The display section is hidden even after the default is set, so only the sort options
        // stay visible.
        headerRightBinding.customNavRightView.hideDisplayMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Tries up navigation with the drawer-aware configuration first, then falls back to the
        // default behavior.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun closeNavLeftView(): Boolean {
        if (drawerLayout.isDrawerOpen(navView)) {
            drawerLayout.closeDrawer(navView)
            return true
        }
        return false
    }

    override fun setTitle(title: CharSequence?) {
        mBinding.appBarMain.toolbarTitle.text = title
    }

    override fun onBackPressed() {
        // Order matters: an open left drawer is closed first, then the right one, and only then is
        // navigation or exit handled.
        if (closeNavLeftView()) {
            return
        }

        if (closeNavRightView()) {
            return
        }
        // The fragment manager comes from the base class, and !! throws if it is null.
        val fragmentManager = myFragmentManager!!
        // On the start destination with nothing left to pop, leave the app
        if (fragmentManager.backStackEntryCount <= 1) {
            val navGraph = navController.graph
            val startId = navGraph.startDestination
            val currentId = navController.currentDestination?.id
            if (startId == currentId) {
                exitApp()
                return
            }
        }
        super.onBackPressed()
    }

    private fun checkShowIntroduceDialog() {
        // Hawk returns false when the key is missing, so the dialog shows on first launch. The
        // flag is saved as soon as the dialog is shown, not when OK is tapped, so it will not
        // appear again even if it is dismissed.
        if (!Hawk.get(SharePrefs.IS_SHOWED_INTRODUCE.value, false)) {
            DialogUtils.showDialog(this@MainActivity, R.string.introduce_title, R.string.introduce_message, R.string.introduce_ok, object : DialogUtils.DialogListener {
                override fun negativeClick() {}
                override fun positiveClick() {}
            })
            Hawk.put(SharePrefs.IS_SHOWED_INTRODUCE.value, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
