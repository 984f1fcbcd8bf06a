/*
 * Contract that BaseFragment fulfils so presenters can reach the fragment, its host activity, its
 * context, navigation and the host's progress indicator.
 */
package com.beltebex.mangaapp.ui.fragment

import android.content.Context
import androidx.navigation.NavController
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity

interface BaseFragmentListener {
    fun getBaseFragment(): BaseFragment

    fun getBaseActivity(): BaseAppCompatActivity?

    fun showProgress()

    fun hideProgress()

    fun getContext_(): Context?

    fun getNavController(): NavController
}
