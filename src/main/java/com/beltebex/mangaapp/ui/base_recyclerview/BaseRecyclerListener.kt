package com.beltebex.mangaapp.ui.base_recyclerview

interface BaseRecyclerListener {
    fun <T> onClickItem(item: T)

    /**
     * Called by the adapter when the list is scrolled near its end; position is the item count.
     */
    fun onLoadMore(position: Int)
}
