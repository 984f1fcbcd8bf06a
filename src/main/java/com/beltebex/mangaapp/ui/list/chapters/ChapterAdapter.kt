/*
 * Binds chapter rows into a RecyclerView, using the progress-bar layout for VIEW_PROG positions
 * and the chapter layout for the rest. Each chapter row gets a ChapterItemVH presenter.
 * setIndicatorItem then styles the row by looking up the chapter's id in readChapterIds and
 * downloadedChapterIds. The caller may replace both lists between binds; a null list means no
 * chapter matches.
 */
package com.beltebex.mangaapp.ui.list.chapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemChapterBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.DeprecatedUtils
import com.beltebex.mangaapp.utils.UIUtils

import java.util.Calendar

class ChapterAdapter(items: List<ChapterItemData?>, val context: Context?, private val mangaListener: ChapterItemListener, var readChapterIds: List<String>?, var downloadedChapterIds: List<String>?) : BaseRecyclerAdapter<ChapterItemData>(items, context, mangaListener) {
    /**
     * Binding reads rows from this property; reassigning it does not change the list passed to
     * BaseRecyclerAdapter in the constructor.
     */
    var items: List<ChapterItemData?> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val holder: BindingViewHolder<ViewDataBinding>

        if (viewType == VIEW_PROG) {
            // loading view
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
            holder = BindingViewHolder(binding)

        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_chapter, parent, false)
            holder = BindingViewHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only chapter rows are bound here, because a progress row's binding comes from
        // item_process_bar and would fail the ItemChapterBinding cast.
        if (getItemViewType(position) == VIEW_ITEM) {
            val mBinding = holder.binding as ItemChapterBinding
            mBinding.presenter = ChapterItemVH(items[position], mangaListener)

            // Applies the presenter's values now, before setIndicatorItem changes the same views
            // directly.
            mBinding.executePendingBindings()

            val chapterItemData = items[position]
            if (chapterItemData != null) {
                setIndicatorItem(chapterItemData, mBinding)
            }
        }
    }

    /**
     * Every view it touches is first reset to the default state: badge hidden and theme black
     * text. A recycled holder would otherwise keep the previous row's badge or silver text.
     */
    private fun setIndicatorItem(chapterItemData: ChapterItemData, mBinding: ItemChapterBinding) {
        val isNew: Boolean
        val isRead: Boolean
        val downloaded: Boolean

        val id = chapterItemData.chapter.id
        isRead = readChapterIds?.contains(id) ?: false

        // an unread chapter released less than 7 days ago counts as new
        if (isRead) {
            isNew = false
        } else {
            // Unread chapters must carry a date; the !! throws when it is null.
            val time = chapterItemData.chapter.date!!
            // Milliseconds in one day: 86,400,000.
            val divisor = 1000L * 60 * 60 * 24
            val calendar = Calendar.getInstance()
            val currentTime = calendar.timeInMillis
            // The age in days keeps its fraction, so 6.9 days is new and exactly 7 days is not. A
            // future date gives a negative value and counts as new.
            isNew = (currentTime - time) / divisor < Constants.NEW_CHAPTER_DAY_COUNT
        }

        // Download state does not depend on new or read, so a read chapter can still show the
        // download icon.
        downloaded = downloadedChapterIds?.contains(id) ?: false

        mBinding.imvNew.visibility = View.GONE
        // When UIUtils.getColor returns null, the text keeps whatever colour it already had.
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapter.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapterNumber.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvTitle.setTextColor(it) }

        // The branches never both apply, since isNew is forced false for read chapters. A new row
        // shows the badge with black text, and a read row gets silver text.
        if (isNew) {
            mBinding.imvNew.visibility = View.VISIBLE
        } else if (isRead) {
            mBinding.tvChapter.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            mBinding.tvChapterNumber.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            mBinding.tvTitle.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
        }

        mBinding.imvDownload.visibility = if (downloaded) View.VISIBLE else View.GONE
    }
}
