/*
 * Presenter for one category row, read by the data binding of the grid item.
 */
package com.beltebex.mangaapp.ui.list.category

import android.view.View

class CategoryItemVH(
    categoryItemData: CategoryItemData?,
    listener: CategoryItemListener?
) {
    var categoryItemData: CategoryItemData? = categoryItemData
    var listener: CategoryItemListener? = listener

    /**
     * Both getters return null when the data or its category is null.
     */
    val image: String?
        get() = categoryItemData?.category?.getImageUrl()

    val title: String?
        get() = categoryItemData?.category?.title

    fun onItemClicked(): View.OnClickListener {
        // Passes the category to onClickItem, which may be null, and does nothing when there is no
        // listener.
        return View.OnClickListener { v: View? -> listener?.onClickItem(categoryItemData?.category)
        }
    }
}
