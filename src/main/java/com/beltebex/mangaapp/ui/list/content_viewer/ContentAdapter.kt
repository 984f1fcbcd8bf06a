/*
 * Shows a chapter's pages and native ads in a RecyclerView, with row layouts chosen by
 * contentViewerMode. getItemViewType turns each row into a view type number, and
 * onCreateViewHolder and onBindViewHolder branch on that same number to inflate and fill the
 * matching binding. Null rows take the base class's type, ad rows take ADS_SCROLL or
 * ADS_PAGINATED, and page rows take the mode's own value. Page rows load their image through
 * GlideHelper from the online or the offline URL and report photo taps to the listener. Changing
 * contentViewerMode affects only rows bound after the change.
 */
package com.beltebex.mangaapp.ui.list.content_viewer

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.github.chrisbanes.photoview.PhotoView
import com.glide.customglide.GlideHelper
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemAdsPaginatedBinding
import com.beltebex.mangaapp.databinding.ItemAdsScrollBinding
import com.beltebex.mangaapp.databinding.ItemContentPaginatedBinding
import com.beltebex.mangaapp.databinding.ItemContentScrollBinding
import com.beltebex.mangaapp.extras.enums.ContentViewerMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.AdmobUtils
import com.beltebex.mangaapp.utils.ScreenUtils
import com.orhanobut.logger.Logger

class ContentAdapter(items: List<ContentItemData?>,
                     val context: Context?,
                     private val mangaListener: ContentItemListener,
                     private val isOfflineMode: Boolean = false) : BaseRecyclerAdapter<ContentItemData>(items, context, mangaListener) {
    /**
     * Binding and view types read rows from this property; reassigning it does not change the list
     * passed to BaseRecyclerAdapter.
     */
    var items: List<ContentItemData?> = items
    /**
     * Sets the view type of every non-null page row and picks which ad layout ad rows use;
     * defaults to vertical scrolling.
     */
    var contentViewerMode: ContentViewerMode = ContentViewerMode.UP_DOWN_SCROLL
    override val VISIBLE_THRESHOLD: Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val holder: BindingViewHolder<ViewDataBinding>

        if (viewType == VIEW_PROG) {
            // loading view
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
            holder = BindingViewHolder(binding)

        } else if (viewType == ContentViewerMode.UP_DOWN_SCROLL.value) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_content_scroll, parent, false)
            holder = BindingViewHolder(binding)
        } else if (viewType == ContentViewerMode.UP_DOWN_PAGINATED.value ||
                viewType == ContentViewerMode.LEFT_RIGHT_PAGINATED.value ||
                viewType == ContentViewerMode.RIGHT_LEFT_PAGINATED.value ||
                viewType == ContentViewerMode.LEFT_RIGHT_SCROLL.value ||
                viewType == ContentViewerMode.RIGHT_LEFT_SCROLL.value
        ) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_content_paginated, parent, false)
            holder = BindingViewHolder(binding)
        } else if (viewType == ContentViewerMode.ADS_SCROLL.value) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_ads_scroll, parent, false)
            holder = BindingViewHolder(binding)
        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_ads_paginated, parent, false)
            holder = BindingViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // These branches mirror onCreateViewHolder. Each cast relies on the holder having been
        // created for the same view type, and a type that matches no branch here is left unbound.
        if (getItemViewType(position) == ContentViewerMode.UP_DOWN_SCROLL.value) {

            val mBinding = holder.binding as ItemContentScrollBinding
            mBinding.presenter = ContentItemVH(items[position], mangaListener)
            mBinding.executePendingBindings()

            setScrollingImage(mBinding.imvImage, items[position], position)

        } else if (getItemViewType(position) == ContentViewerMode.UP_DOWN_PAGINATED.value ||
                getItemViewType(position) == ContentViewerMode.LEFT_RIGHT_PAGINATED.value ||
                getItemViewType(position) == ContentViewerMode.RIGHT_LEFT_PAGINATED.value ||
                getItemViewType(position) == ContentViewerMode.LEFT_RIGHT_SCROLL.value ||
                getItemViewType(position) == ContentViewerMode.RIGHT_LEFT_SCROLL.value
        ) {
            val mBinding = holder.binding as ItemContentPaginatedBinding
            mBinding.presenter = ContentItemVH(items[position], mangaListener)
            mBinding.executePendingBindings()

            setPaginatedImage(mBinding.imvImage, items[position], position)
        } else if (getItemViewType(position) == ContentViewerMode.ADS_SCROLL.value) {
            // Ad rows get no presenter; a native ad is loaded into the template every time the row
            // is bound.
            val mBinding = holder.binding as ItemAdsScrollBinding
            mBinding.executePendingBindings()
            AdmobUtils.loadNative(context, mBinding.myTemplate)
        } else if (getItemViewType(position) == ContentViewerMode.ADS_PAGINATED.value) {
            val mBinding = holder.binding as ItemAdsPaginatedBinding
            mBinding.executePendingBindings()
            AdmobUtils.loadNative(context, mBinding.myTemplate)
        }
    }

    /**
     * For example, in LEFT_RIGHT_PAGINATED mode an ad row returns ADS_PAGINATED.value and a page
     * row returns LEFT_RIGHT_PAGINATED.value. Only UP_DOWN_SCROLL uses the scroll ad layout; the
     * horizontal scroll modes get the paginated one.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) {
            // Any itemType other than TYPE_ITEM_ADS is treated as a page.
            if (TYPE_ITEM_ADS == items[position]!!.itemType) {
                if (ContentViewerMode.UP_DOWN_SCROLL == contentViewerMode) ContentViewerMode.ADS_SCROLL.value else ContentViewerMode.ADS_PAGINATED.value
            } else {
                contentViewerMode.value
            }
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * The early return checks image, not offlineImage, so a row with no online image is skipped
     * even in offline mode.
     */
    private fun setScrollingImage(imageView: PhotoView, item: ContentItemData?, pos: Int) {
        if (item?.image == null) return

        val imgUrl: String?
        if (isOfflineMode) {
            imgUrl = item.offlineImage
            Logger.d("offline image url: $pos - $imgUrl")
        } else {
            imgUrl = item.image
        }

        val widthScreenInPX = ScreenUtils.getWidthScreenInPX()
        val heightScreenInPX = ScreenUtils.getHeightScreenInPX()
        // The target size is 1.5 times the screen: a 1080 x 1920 px screen gives 1620 x 2880, with
        // toInt dropping any fraction.
        GlideHelper.getInstance().displayImageFitCenter(imgUrl, imageView, (widthScreenInPX * 1.5).toInt(), (heightScreenInPX * 1.5).toInt())

        // PhotoView reports x and y as fractions of the displayed image, so the listener gets the
        // chapter details, the row position and the relative tap point.
        imageView.setOnPhotoTapListener { view, x, y -> mangaListener.onItemClicked(item.chapterDetails, pos, x, y) }
    }

    /**
     * Picks the URL the same way as setScrollingImage but without logging, and targets exactly the
     * screen size.
     */
    private fun setPaginatedImage(imageView: PhotoView, item: ContentItemData?, pos: Int) {
        if (item?.image == null) return

        val imgUrl: String?

        if (isOfflineMode) {
            imgUrl = item.offlineImage
        } else {
            imgUrl = item.image
        }

        val widthScreenInPX = ScreenUtils.getWidthScreenInPX()
        val heightScreenInPX = ScreenUtils.getHeightScreenInPX()
        GlideHelper.getInstance().displayImageFitCenter(imgUrl, imageView, widthScreenInPX, heightScreenInPX)

        imageView.setOnPhotoTapListener { view, x, y -> mangaListener.onItemClicked(item.chapterDetails, pos, x, y) }
    }

    companion object {
        var TYPE_ITEM_CONTENT = 1
        /**
         * The itemType value that getItemViewType treats as an ad row; both values are vars, so
         * changing one changes how rows are classified.
         */
        var TYPE_ITEM_ADS = 2
    }
}
