package com.beltebex.mangaapp.ui.base_recyclerview

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the given list as is: a null item is the progress row at the end of a page load.
 */
abstract class BaseRecyclerAdapter<T>(
    private val mItems: List<T?>,
    private val mContext: Context?,
    protected val listener: BaseRecyclerListener?
) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    protected lateinit var mLayoutInflater: LayoutInflater

    /**
     * How close to the last item the list may scroll before the next page is asked for.
     */
    open val VISIBLE_THRESHOLD: Int = 5

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= itemCount) {
                // Posted, because the listener changes the list and scroll callbacks may run in a layout pass.
                recyclerView.post { listener?.onLoadMore(itemCount) }
            }
        }
    }

    init {
        mContext?.let { mLayoutInflater = LayoutInflater.from(it) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (!::mLayoutInflater.isInitialized) mLayoutInflater = LayoutInflater.from(recyclerView.context)
        recyclerView.addOnScrollListener(loadMoreListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(loadMoreListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = mItems.size

    override fun getItemViewType(position: Int): Int = if (mItems[position] == null) VIEW_PROG else VIEW_ITEM

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {}

    fun findPosOfItem(item: T): Int = mItems.indexOf(item)

    companion object {
        const val VIEW_PROG = 0
        const val VIEW_ITEM = 1
    }
}
