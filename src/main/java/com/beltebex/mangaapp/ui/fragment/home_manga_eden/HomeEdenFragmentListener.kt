/*
 * Lets the presenter switch the home screen between its manga lists and an empty state.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_eden

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface HomeEdenFragmentListener: BaseFragmentListener {
    fun showEmptyLayout()
    fun hideEmptyLayout()
}
