/*
 * ViewHolder keeping the data binding whose root view it holds.
 */
package com.beltebex.mangaapp.ui.base_recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
