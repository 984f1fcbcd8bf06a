/*
 * RecyclerView adapter for the category grid, built on BaseRecyclerAdapter. Each list position
 * gets a view type from getItemViewType: null entries keep the base adapter's type, and all other
 * entries take the current displayMode value. Only rows whose type equals DisplayMode.GRID are
 * bound to a CategoryItemVH presenter. Those rows also get an image sized for three columns.
 */
package com.beltebex.mangaapp.ui.list.category

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemGridCategoryBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.ScreenUtils

class CategoryAdapter(items: MutableList<CategoryItemData>, context: Context?, mangaListener: CategoryItemListener) : BaseRecyclerAdapter<CategoryItemData>(items, context, mangaListener) {
    var items = items
    private val mangaListener = mangaListener
    val context : Context? = context

    /**
     * Its value is returned as the view type, so changing it changes which rows onBindViewHolder
     * binds.
     */
    var displayMode = DisplayMode.GRID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val viewHolder: BindingViewHolder<*>
        // Rows of this type inflate a progress bar layout, and every other type inflates the
        // category grid item.
        if (viewType == VIEW_PROG) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
                viewHolder = BindingViewHolder(binding)
        } else {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_grid_category, parent, false)
                viewHolder = BindingViewHolder(binding)

        }
        return viewHolder as BindingViewHolder<ViewDataBinding>
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A row that was inflated as a grid item but reports a different display mode keeps its
        // layout without any bound data.
        if (getItemViewType(position) == DisplayMode.GRID.value) {
            val binding: ItemGridCategoryBinding = holder.binding as ItemGridCategoryBinding
            binding.presenter = CategoryItemVH(items[position], mangaListener)
            binding.executePendingBindings()
            val imvImage: ImageView = binding.imvImage
            setSizeOfColumn(imvImage)
        }

    }


    private fun setSizeOfColumn(view: ImageView) {
        // The margin falls back to 0 when the adapter has no context.
        val margin = context?.resources?.getDimension(R.dimen.sizex0_5) ?: 0f
        val columns = 3 //Show 3 columns
        // Example: a screen 1080 px wide with a 4 px margin gives (1080 - 32) / 3 = 349.33, which
        // becomes 349 px; the height is then 349 * 4 / 3 = 465 px.
        val size = ((ScreenUtils.getWidthScreenInPX() - 8 * margin) / columns).toInt()
        val height = size * 4 / 3  // height
        // The existing layout params are changed in place and are not reassigned.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = height
        layoutParams.width = size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) {
            super.getItemViewType(position)
        } else {
            displayMode.value
        }
    }
}
