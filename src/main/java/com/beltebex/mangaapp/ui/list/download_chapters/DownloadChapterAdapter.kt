/*
 * Shows a downloadable chapter list in a RecyclerView, inflating a progress-bar row or a chapter
 * row for each view type. Each chapter row gets a DownloadChapterItemVH presenter.
 * setIndicatorItem then styles the row from readChapterIds, downloadedChapterIds and
 * isAllowDelete: a new badge for recent unread chapters, grey text for read ones, and at most one
 * status icon. These are public vars, so changed values only appear once rows are bound again.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemDownloadChapterBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.DeprecatedUtils
import com.beltebex.mangaapp.utils.UIUtils

import java.util.Calendar

class DownloadChapterAdapter(
    var items: List<DownloadChapterItemData>,
    val context: Context?,
    private val mangaListener: DownloadChapterItemListener,
    var readChapterIds: List<String>?,
    var downloadedChapterIds: List<String>?,
    var isAllowDelete: Boolean = false
) :
    BaseRecyclerAdapter<DownloadChapterItemData>(items, context, mangaListener) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // VIEW_PROG rows get the item_process_bar layout; every other view type is treated as a
        // chapter row.
        val holder: BindingViewHolder<ViewDataBinding> = if (viewType == VIEW_PROG) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                mLayoutInflater,
                R.layout.item_process_bar,
                parent,
                false
            )
            BindingViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                mLayoutInflater,
                R.layout.item_download_chapter,
                parent,
                false
            )
            BindingViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == VIEW_ITEM) {
            val mBinding = holder.binding as ItemDownloadChapterBinding
            mBinding.presenter = DownloadChapterItemVH(items[position], mangaListener, isAllowDelete)
            // Pushes the presenter's values into the views now, so a recycled row does not briefly
            // show the previous chapter.
            mBinding.executePendingBindings()
            val data = items[position]
            if (data != null) {
                setIndicatorItem(data, mBinding)
            }
        }
    }

    private fun setIndicatorItem(
        itemData: DownloadChapterItemData,
        mBinding: ItemDownloadChapterBinding
    ) {
        val id = itemData.chapter.id
        var isNew = false
        // A null readChapterIds counts as nothing read.
        val isRead = readChapterIds?.contains(id) == true
        if (!isRead) {
            // Age is checked only for unread chapters, which must carry a date here.
            val time = itemData.chapter.date!!
            val calendar = Calendar.getInstance()
            // Integer division gives whole days elapsed: a chapter dated 36 hours ago yields 1,
            // and it counts as new while that number stays below Constants.NEW_CHAPTER_DAY_COUNT.
            val diff = (calendar.timeInMillis - time) / (24 * 60 * 60 * 1000)
            isNew = diff < Constants.NEW_CHAPTER_DAY_COUNT
        }

        val isDownloadedChapter = downloadedChapterIds?.contains(id)?:false

        // Badge, colours and icon are reset first because the view may come from a row in a
        // different state.
        mBinding.imvNew.visibility = View.GONE
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapter.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)
            ?.let { mBinding.tvChapterNumber.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvTitle.setTextColor(it) }

        // isNew is only ever set for unread chapters, so the else branch greys read rows and
        // leaves old unread rows black.
        if (isNew) {
            mBinding.imvNew.visibility = View.VISIBLE
        } else {
            if (isRead) {
                mBinding.tvChapter.setTextColor(
                    DeprecatedUtils.getResourceColor(
                        R.color.colorTextSilverLight
                    )
                )
                mBinding.tvChapterNumber.setTextColor(
                    DeprecatedUtils.getResourceColor(
                        R.color.colorTextSilverLight
                    )
                )
                mBinding.tvTitle.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            }
        }
        mBinding.imvTicked.visibility = View.GONE
        // Icon priority: downloaded beats selected, which beats the trash icon shown when deletion
        // is allowed; otherwise the icon stays hidden.
        if (isDownloadedChapter) {
            mBinding.imvTicked.visibility = View.VISIBLE
            mBinding.imvTicked.setImageResource(R.drawable.ic_downloaded)
        } else if (itemData.isSelected) {
            mBinding.imvTicked.visibility = View.VISIBLE
            mBinding.imvTicked.setImageResource(R.drawable.ic_tick)
        } else {
            if (isAllowDelete) {
                mBinding.imvTicked.visibility = View.VISIBLE
                mBinding.imvTicked.setImageResource(R.drawable.ic_trash)
            }
        }

        mBinding.llParent.setOnClickListener {
            // Taps on chapters that are already downloaded are ignored, so they cannot be picked
            // again.
            if (!isDownloadedChapter) {
                listener?.onClickItem(itemData)
            }

        }

    }


}
