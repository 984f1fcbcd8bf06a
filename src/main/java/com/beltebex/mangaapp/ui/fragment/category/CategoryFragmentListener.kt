/*
 * Extends the base listener with callbacks that toggle an empty-state layout.
 */
package com.beltebex.mangaapp.ui.fragment.category

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface CategoryFragmentListener: BaseFragmentListener {
    fun showEmptyLayout()
    fun hideEmptyLayout()
}
