/*
 * Shows favorite manga in a RecyclerView, either as a grid of cover images or as a list with genre
 * tags, plus a progress row. getItemViewType returns the current displayMode value,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder attaches a FavoriteItemVH
 * presenter and then sizes the image or fills the tags. Setting displayMode does not notify the
 * adapter, so visible rows keep their old layout until they are rebound.
 */
package com.beltebex.mangaapp.ui.list.favorite

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemGridFavoriteBinding
import com.beltebex.mangaapp.databinding.ItemListFavoriteBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.ScreenUtils
import com.beltebex.mangaapp.utils.UIUtils
import kotlin.math.min

class FavoriteAdapter(var items: MutableList<FavoriteItemData>, val context: Context?, private val favoriteItemListener: FavoriteItemListener) :
  BaseRecyclerAdapter<FavoriteItemData>(items, context, favoriteItemListener) {

  var displayMode : DisplayMode = DisplayMode.GRID

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
    val holder: BindingViewHolder<ViewDataBinding>
    // The progress type is checked first; any type other than progress or grid gets the list
    // layout.
    if (viewType == VIEW_PROG) {
      val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
      holder = BindingViewHolder(binding)
    }else if(viewType == DisplayMode.GRID.value){
      val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_grid_favorite, parent, false)
      holder = BindingViewHolder(binding)
    }else {
      val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_list_favorite, parent, false)
      holder = BindingViewHolder(binding)
    }
    return holder
  }

  override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
    super.onBindViewHolder(holder, position)

    val viewType = getItemViewType(position)
    if(viewType == DisplayMode.GRID.value){
      // This cast holds only because onCreateViewHolder inflated the grid layout for this same
      // view type.
      val binding = holder.binding as ItemGridFavoriteBinding
      binding.presenter = FavoriteItemVH(items[position], favoriteItemListener)
      // Applying the binding at once keeps a recycled row from showing the previous manga for a
      // frame.
      binding.executePendingBindings()
      val imvImage = binding.imvImage
      setSizeOfColumn(imvImage)
    }else if (viewType == DisplayMode.LIST.value){
      val binding = holder.binding as ItemListFavoriteBinding
      binding.presenter = FavoriteItemVH(items[position], favoriteItemListener)
      binding.executePendingBindings()
      val flexBox = binding.tags
      setGenres(flexBox, items[position]?.manga?.category)
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if(items[position] != null){
      displayMode.value
    }else{
      super.getItemViewType(position)
    }
  }

  private fun setGenres(flexBox : FlexboxLayout, genres: List<String>?) {
    // Recycled rows still hold the previous item's tags, so they are cleared before the empty
    // check.
    flexBox.removeAllViews()
    if(genres == null || genres.isEmpty()) return
    // This is the last index, not a count, so at most six tags appear: 3 genres give indices 0..2,
    // and 10 genres give 0..5.
    val size = min(5, genres.size - 1)
    for (i in 0..size) {
      UIUtils.addTagIntoFlexBox(flexBox, genres[i], context)
    }
  }

  // Three columns; image height is 4/3 of its width.
  private fun setSizeOfColumn(view : ImageView){
    // Example: a 1080 px screen with an 8 px dimen gives (1080 - 64) / 3 = 338 after truncation,
    // and 338 * 4 / 3 gives a height of 450. With no context the margin counts as 0.
    val w = ((ScreenUtils.getWidthScreenInPX() - (context?.resources?.getDimension(R.dimen.sizex0_5) ?: 0f) * 4 * 2) / 3).toInt()
    val h = w * 4 / 3
    view.layoutParams.height = h
    view.layoutParams.width = w
  }

  fun removeItem(favoriteItemData: FavoriteItemData){
    findPosOfItem(favoriteItemData).apply {
      // findPosOfItem returning -1 means the item is absent, and then nothing changes. The adapter
      // is notified before the list entry is removed.
      if(this != -1){
        notifyItemRemoved(this)
        items.removeAt(this)
      }
    }
  }
}
