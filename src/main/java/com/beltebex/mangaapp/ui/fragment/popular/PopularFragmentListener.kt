/*
 * Adds access to the swipe-refresh view, which the presenter's base class receives when it is
 * constructed.
 */
package com.beltebex.mangaapp.ui.fragment.popular

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface PopularFragmentListener : BaseFragmentListener {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout?
}
