/*
 * Gives the presenter the swipe-refresh layout it passes to its base class while it is being
 * constructed, so the layout must already exist then.
 */
package com.beltebex.mangaapp.ui.fragment.category_details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface CategoryDetailsFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
