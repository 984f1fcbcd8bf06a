/*
 * Shows home manga rows in a RecyclerView using one item layout plus a progress row. The view type
 * comes from the base class because getItemViewType is not overridden here. Only VIEW_ITEM rows
 * get a HomeMangaItemVH presenter. Items may be null, and the presenter accepts null data.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemHomeMangaBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder

class HomeMangaAdapter(var items: List<HomeMangaItemData?>, val context: Context?, private val mangaListener: HomeMangaItemListener) :
  BaseRecyclerAdapter<HomeMangaItemData>(items, context, mangaListener) {

  var displayMode : DisplayMode = DisplayMode.GRID

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
    val holder: BindingViewHolder<ViewDataBinding>
    if (viewType == VIEW_PROG) {
      val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
      holder = BindingViewHolder(binding)
    }else {
      val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_home_manga, parent, false)
      holder = BindingViewHolder(binding)
    }
    return holder
  }

  override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
    super.onBindViewHolder(holder, position)
    val viewType = getItemViewType(position)
    // Progress rows receive only the base class binding done in super.onBindViewHolder.
    if(viewType == VIEW_ITEM){
      val binding = holder.binding as ItemHomeMangaBinding
      binding.presenter = HomeMangaItemVH(items[position], mangaListener)
      binding.executePendingBindings()
    }
  }
}
