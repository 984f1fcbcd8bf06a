/*
 * Base for the app's fragments: inflates a data-binding layout, runs subclass hooks in a fixed
 * order and forwards progress, titles and back presses to the host BaseAppCompatActivity. onCreate
 * restores Bridge-managed state, onCreateView inflates and calls initUI then
 * loadPassedParamsIfNeeded, onActivityCreated calls initData then initListener, and onDestroy
 * clears Bridge state and keyboard listeners.
 */
package com.beltebex.mangaapp.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.livefront.bridge.Bridge
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.utils.UIUtils

abstract class BaseFragment : Fragment(), BaseFragmentListener {

    protected var binding: ViewDataBinding? = null
    /**
     * When true, a binding kept from an earlier onCreateView is returned as is, so initUI, the
     * keyboard hooks and argument loading are not run again for it.
     */
    var isReUseBinding = false
    open val shouldClearOnDestroy = true

    abstract fun setLayout(): Int
    abstract fun initUI()
    abstract fun initListener()
    abstract fun initData()
    abstract fun onConfigurationChanged()

    override fun getBaseFragment(): BaseFragment = this

    override fun getBaseActivity(): BaseAppCompatActivity? = activity as? BaseAppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Bridge.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = setLayout()
        if (!isReUseBinding) binding = null
        // A layout of 0 skips inflation and onCreateView returns null, leaving the fragment
        // without a view.
        if (layout != 0 && binding == null) {
            binding = DataBindingUtil.inflate(inflater, layout, container, false)
            // initUI runs before the arguments are loaded below, so it must not depend on values
            // set in loadPassedParamsIfNeeded.
            initUI()
            // A clickable root consumes touches on its empty areas instead of letting them reach
            // views underneath.
            getRootView()?.isClickable = true
            getRootView()?.isFocusableInTouchMode = true
            getBaseActivity()?.let { base ->
                binding?.root?.let {
                    UIUtils.addKeyboardEvents(base, it, it)
                }
            }
            setHasOptionsMenu(true)
            arguments?.let { loadPassedParamsIfNeeded(it) }
        }
        return binding?.root
    }

    protected open fun loadPassedParamsIfNeeded(extras: Bundle) {}

    /**
     * initData runs before initListener, and both run after onCreateView, so subclasses can read
     * binding here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    override fun onDestroy() {
        if (shouldClearOnDestroy) {
            Bridge.clear(this)
        }
        getRootView()?.let { UIUtils.removeKeyboardEvents(it) }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChanged()
    }

    /**
     * Every item is hidden; subclasses call super first and then re-show the items they want by
     * index.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showProgress() {
        getBaseActivity()?.showProgress()
    }

    override fun hideProgress() {
        getBaseActivity()?.hideProgress()
    }

    override fun getContext_(): Context? {
        return context
    }

    fun onBackPressed(delayTime: Int) {
        var delay = delayTime
        // Negative delays are clamped, so -200 becomes 0 and the back press is posted to run as
        // soon as possible.
        if (delay < 0) delay = 0
        Handler().postDelayed({ onBackPressed() }, delay.toLong())
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun getRootView(): View? {
        return binding?.root
    }

    fun setTitle(title: Int) {
        getBaseActivity()?.setTitle(title)
    }

    fun setTitle(title: String) {
        getBaseActivity()?.setTitle(title)
    }

    override fun getNavController(): NavController {
        // requireView throws IllegalStateException when called before onCreateView returns a view
        // or after that view is destroyed.
        return Navigation.findNavController(requireView())
    }

}
