/*
 * Fills a category grid from the application-wide category list, loading that list first when it
 * is empty. Construction builds the adapter, then either refreshes with progress shown or goes
 * straight to initData. loadData waits for the application's manga list load only while
 * refreshing. addDataToItems toggles the empty layout, hides progress and adds alphabetically
 * sorted item data. A clicked item opens category details with the category in a bundle.
 */
package com.beltebex.mangaapp.ui.fragment.category

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.MyApplicationListener
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.list.category.CategoryAdapter
import com.beltebex.mangaapp.ui.list.category.CategoryItemData
import com.beltebex.mangaapp.ui.list.category.CategoryItemListener
import com.beltebex.mangaapp.utils.SortUtils
import javax.inject.Inject

/**
 * The adapter is built with the context passed here. Setting context later does not reach it.
 */
class CategoryFragmentPresenter(val listener: CategoryFragmentListener, override var context: Context?)
    : BaseRecyclerViewPresenter<CategoryItemData>(), CategoryItemListener {

    /**
     * Filled by initInject through the application's component.
     */
    @Inject
    lateinit var mangaEdenService: MangaEdenService

    init {
        adapter = CategoryAdapter(items, context, this)
        val list = MyApplication.instance().categories
        // A null or empty cached list triggers onRefresh with progress shown; a filled one goes
        // straight to initData.
        if(list.isNullOrEmpty()) {
            onRefresh()
            listener.showProgress()
        } else {
            initData()
        }
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        // While refreshing, categories are read only after the application reports its manga list
        // loaded; otherwise the cached list is used at once.
        if(isRefresh)
            MyApplication.instance().loadMangaList(object: MyApplicationListener {
                override fun onGetMangaListSuccess() {
                    addDataToItems()
                }

                // Failure only hides progress; no empty layout is shown and no items are added.
                override fun onGetMangaListFailure(throwable: Throwable) {
                    listener.hideProgress()
                }
        })
        else {
            addDataToItems()
        }
    }

    fun addDataToItems() {
        val list = MyApplication.instance().categories
        if(list.isNullOrEmpty()) {
            listener.showEmptyLayout()
        } else {
            listener.hideEmptyLayout()
        }
        listener.hideProgress()

        val data: MutableList<CategoryItemData> = ArrayList()
        // A null sort result adds nothing, though the empty layout and progress state were already
        // updated.
        SortUtils
            .sortCategoryAlphabetically(MyApplication.instance().categories)
            ?.let { categories ->
                categories.forEach { category ->
                    data.add(CategoryItemData(category))
                }
                addItems(data)
            }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // Items that are not a Category throw ClassCastException here.
        val category= item as Category
        val bundle = Bundle().apply {
            putParcelable("KEY_CATEGORY", category)
        }
        listener.getNavController()
            .navigate(R.id.action_view_category_details, bundle)
    }

    val categoryAdapter: CategoryAdapter
        get() = adapter as CategoryAdapter
}
