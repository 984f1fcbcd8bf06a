package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of space px after each item, below it for a vertical list, beside it for a
 * horizontal one.
 */
@Suppress("UNUSED_PARAMETER")
class DividerItemDecoration(context: Context, private val orientation: Int, private val space: Int) :
        RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, space)
        } else {
            outRect.set(0, 0, space, 0)
        }
    }
}
