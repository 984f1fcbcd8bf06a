/*
 * Shows manga items in a RecyclerView as grid cells or list rows, chosen by displayMode, with null
 * entries using the base class's view type. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder gives each bound layout a MangaItemVH
 * presenter. Grid images are then resized, and list rows get genre tags.
 */
package com.beltebex.mangaapp.ui.list.manga

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemGridMangaBinding
import com.beltebex.mangaapp.databinding.ItemListMangaBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.ScreenUtils
import com.beltebex.mangaapp.utils.UIUtils

class MangaAdapter(
    var items: List<MangaItemData>,
    val context: Context?,
    private val mangaListener: MangaItemListener,
    var isAllowDelete: Boolean = false
) : BaseRecyclerAdapter<MangaItemData>(items, context, mangaListener) {

    /**
     * Read for each position by getItemViewType, so changing it changes the layout of rows created
     * or rebound afterwards.
     */
    var displayMode: DisplayMode = DisplayMode.GRID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return when (viewType) {
            VIEW_PROG -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    mLayoutInflater, R.layout.item_process_bar, parent, false
                )
                BindingViewHolder(binding)

            }
            DisplayMode.GRID.value -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    mLayoutInflater, R.layout.item_grid_manga, parent, false
                )
                BindingViewHolder(binding)

            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    mLayoutInflater, R.layout.item_list_manga, parent, false
                )
                BindingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The casts below rely on the holder having been inflated by onCreateViewHolder for this
        // same view type.
        super.onBindViewHolder(holder, position)
        val type = getItemViewType(position)
        if (type == DisplayMode.GRID.value) {
            val binding = holder.binding as ItemGridMangaBinding
            binding.setPresenter(MangaItemVH(items[position], mangaListener, isAllowDelete))
            // Applies the presenter values now, so a recycled row shows this item's data before it
            // is resized or tagged.
            binding.executePendingBindings()
            setSizeOfColumn(binding.imvImage)

        } else if (type == DisplayMode.LIST.value) {
            val binding = holder.binding as ItemListMangaBinding
            binding.setPresenter(MangaItemVH(items[position], mangaListener, isAllowDelete))
            binding.executePendingBindings()
            setGenres(binding.tags, items[position]?.manga?.category)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null entry uses the base class's view type instead of the display mode.
        if (items[position] != null) {
            return displayMode.value
        } else {
            return super.getItemViewType(position)
        }
    }

    private fun setGenres(flexBox: FlexboxLayout, genres: List<String>?) {
        // Clears tags left by the previously bound item, since rows are recycled; a null or empty
        // list leaves the box empty.
        flexBox.removeAllViews()
        if (genres.isNullOrEmpty()) return
        // The range is inclusive, so at most six tags are added: 3 genres give length 2 (indices 0
        // to 2), and 10 genres give length 5 (indices 0 to 5).
        val length = 5.coerceAtMost(genres.size - 1)
        for (i in 0..length) {
            UIUtils.addTagIntoFlexBox(flexBox, genres[i], context)
        }
    }

    private fun setSizeOfColumn(view: ImageView) {
        val margin = context?.resources?.getDimension(R.dimen.sizex0_5) ?: 0f
        // Splits the screen width, less eight margins, into three and keeps a 3:4 shape: a 1080 px
        // screen with an 8 px margin gives width 338 and height 450.
        val width = ((ScreenUtils.getWidthScreenInPX() - 8 * margin) / 3).toInt()
        val height = width * 4 / 3
        view.layoutParams.height = height
        view.layoutParams.width = width
    }
}
