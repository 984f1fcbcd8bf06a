/*
 * Lets the presenter toggle the hub's empty-state layout, on top of the base fragment callbacks.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_hub

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface HomeHubFragmentListener : BaseFragmentListener {

    fun showEmptyLayout()
    fun hideEmptyLayout()

}
