/*
 * Base activity for the app's screens. It wraps the context for Calligraphy fonts and applies the
 * chosen app colour before creation. It also holds one reusable progress dialog, and it starts
 * activities or swaps fragments by class-name strings.
 */
package com.beltebex.mangaapp.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.UIUtils
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Setup order in onCreate: layout (0 means none), passed extras, initUI, initData, initListener.
 */
abstract class BaseAppCompatActivity : AppCompatActivity(), BaseActivityListener {

    /**
     * This is null when setLayout returns 0; subclasses cast it to their own binding type.
     */
    protected var binding: ViewDataBinding? = null
    /**
     * Created on the first showProgress and reused after that.
     */
    private var progressDialog: Dialog? = null

    val myFragmentManager: FragmentManager?
        get() = supportFragmentManager

    override val baseActivity: BaseAppCompatActivity
        get() = this

    abstract fun setLayout(): Int
    abstract fun initUI()
    abstract fun initData()
    abstract fun initListener()

    open fun loadPassedParamsIfNeeded(extras: Bundle) {}

    override fun attachBaseContext(newBase: Context) {
        // The wrap must happen here, before any view is inflated, for Calligraphy's fonts to reach
        // this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the colour setting is in place before the window and
        // layout are created.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
        val layout = setLayout()
        if (layout != 0) binding = DataBindingUtil.setContentView(this, layout)
        // Extras are read before initUI, so subclasses can use them in every init step; with no
        // extras the call is skipped.
        intent.extras?.let { loadPassedParamsIfNeeded(it) }
        initUI()
        initData()
        initListener()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Fragments pick the items they show by index: 0 search, 1 filter.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onDestroy() {
        // Dismisses a dialog that is still showing, so it does not outlive the activity's window.
        hideProgress()
        super.onDestroy()
    }

    override fun showProgress() {
        if (isFinishing) return
        // Built on the first call only. It is not cancelable, so back presses leave it up until
        // hideProgress. Its window is transparent, so only process_dialog's content shows.
        val dialog = progressDialog ?: Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.process_dialog)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        progressDialog = dialog
        dialog.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    fun startActivity(activityClazz: String, bundle: Bundle?) {
        startActivity(createIntent(activityClazz, bundle))
    }

    /**
     * Starts the activity in a fresh task, so it becomes the only screen; this one finishes.
     */
    fun startActivityAsRoot(activityClazz: String, bundle: Bundle?) {
        startActivity(createIntent(activityClazz, bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun createIntent(activityClazz: String, bundle: Bundle?): Intent {
        // The name must be the full class name of an activity in this app's package, or
        // startActivity throws ActivityNotFoundException.
        val intent = Intent().setClassName(this, activityClazz)
        bundle?.let { intent.putExtras(it) }
        return intent
    }

    /**
     * Puts a new instance of the fragment class named by tag, with bundle as its arguments, into
     * the layout's fl_container.
     */
    fun setFragment(tag: String, bundle: Bundle?) {
        // tag must be a full Fragment class name. It is also used as the transaction tag, so the
        // fragment can later be found by it.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, tag)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment, tag)
                .commit()
    }

    fun exitApp() {
        finishAffinity()
    }
}
