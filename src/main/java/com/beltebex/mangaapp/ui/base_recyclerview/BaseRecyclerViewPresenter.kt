package com.beltebex.mangaapp.ui.base_recyclerview

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter

/**
 * Holds the list shown by the adapter. loadData delivers its rows through addItems, which replaces
 * the list after a refresh and appends to it otherwise. Paging runs only while isLoadMore is true.
 */
abstract class BaseRecyclerViewPresenter<T>(private val refreshLayout: SwipeRefreshLayout? = null) :
    BaseFragmentPresenter(), Observable by BaseObservable(), BaseRecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {

    val items: MutableList<T> = ArrayList()
    var adapter: BaseRecyclerAdapter<T>? = null
    var isRefresh = false
    var isLoadMore = false
    private var isLoading = false

    init {
        refreshLayout?.setOnRefreshListener(this)
    }

    open fun initData() {
        loadData()
    }

    open fun loadData() {}

    fun addItems(items: List<T>) {
        if (isRefresh) this.items.clear()
        this.items.removeAll { it == null }
        this.items.addAll(items)
        adapter?.notifyDataSetChanged()
        isRefresh = false
        isLoading = false
        hideRefreshLayout()
    }

    fun hideRefreshLayout() {
        refreshLayout?.isRefreshing = false
    }

    override fun onRefresh() {
        refreshLayout?.isRefreshing = true
        onRefreshWithoutIndicator()
    }

    open fun onRefreshWithoutIndicator() {
        isRefresh = true
        loadData()
    }

    override fun onLoadMore(position: Int) {
        if (!isLoadMore || isRefresh || isLoading) return
        isLoading = true
        loadData()
        // The progress row goes in after loadData, so the page offsets it computes do not count it.
        if (isLoading) {
            @Suppress("UNCHECKED_CAST")
            items.add(null as T)
            adapter?.notifyItemInserted(items.size - 1)
        }
    }

    override fun <R> onClickItem(item: R) {}
}
