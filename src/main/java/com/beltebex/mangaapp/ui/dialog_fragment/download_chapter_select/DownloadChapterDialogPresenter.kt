/*
 * Shows a manga's chapters as a selectable list inside a download dialog and starts downloads for
 * the chosen ones. On construction the presenter builds its adapter, queries read chapter ids, and
 * only after they arrive calls initData and loads downloaded chapter ids. The read and downloaded
 * id lists handed to the adapter are cleared and refilled in place, never replaced. Row clicks
 * toggle selection and report the count to the listener. The sort buttons save the current
 * selection before refreshing so loadData can re-mark it, and the download button picks its
 * arguments by manga source.
 */
package com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select

import android.content.Context
import android.view.View

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemListener

class DownloadChapterDialogPresenter(val manga: Manga?, val listener: DownloadChapterDialogListener, context: Context?)
    : BaseRecyclerViewPresenter<DownloadChapterItemData>(), DownloadChapterItemListener {
    override var context: Context? = context
    /**
     * True keeps manga.chapters in its stored order; false makes loadData reverse it.
     */
    private var isNewest: Boolean = true
    /**
     * Snapshot of selected ids taken just before a refresh; loadData reads it to restore each
     * item's isSelected.
     */
    private var chapterIdsSelected: List<String> = ArrayList()
    /**
     * Mutated in place because the adapter was given this same list reference in init.
     */
    private var readChapterIds: MutableList<String> = ArrayList()
    private val downloadedChapterIds = ArrayList<String>()

    override fun initInject() {

    }

    init {
        // Created before the queries start so their callbacks can notify it.
        adapter = DownloadChapterAdapter(items, this.context, this, readChapterIds, downloadedChapterIds, false)

        DatabaseController.instance.getReadChapterIdsByMangaId(manga?.id,manga?.mangaSource,
            object : DatabaseController.QueryDBListener<String> {
                override fun onSuccess(items: List<String>) {
                    readChapterIds.clear()
                    readChapterIds.addAll(items)
                    adapter?.notifyDataSetChanged()

                    // Runs only on success; if the read-ids query fails, neither initData nor the
                    // downloaded-ids query runs.
                    initData()

                    loadDownloadedChapters()
                }

                override fun onFailure(throwable: Throwable) {

                }
            })
    }

    /**
     * Returns "" when manga is null and null when context is null. A size of exactly 1 picks the
     * singular string. Any other size, including 0 or null chapters, picks the plural one, e.g. 5
     * formats the plural string with 5.
     */
    fun getTotalChapters(): String? {
        var text: String? = ""
        if (manga != null) {
            val size = manga.chapters?.size
            if (size == 1) {
                text = context?.getString(R.string.download_chapter_total_one_chapter)?.let { String.format(it, size) }
            } else {
                text = context?.getString(R.string.download_chapter_total_many_chapter)?.let { String.format(it, size) }
            }
        }
        return text
    }

    private fun loadDownloadedChapters() {
        if (manga != null) {
            DatabaseController.instance.getAllDownloadedChapter(manga.id, object : DatabaseController.QueryDBListener<Chapter> {
                override fun onSuccess(items: List<Chapter>) {
                    // Only chapter ids are kept, matching what the adapter receives in
                    // downloadedChapterIds.
                    val downloadIds = items.map { it.id }
                    downloadedChapterIds.clear()
                    downloadedChapterIds.addAll(downloadIds)
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(throwable: Throwable) {

                }
            })
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()

        val items = ArrayList<DownloadChapterItemData>()
        var chapters = manga?.chapters

        // Null or empty chapters add no items. Past this check, chapters is smart-cast to
        // non-null.
        if (chapters.isNullOrEmpty()) return

        if (!isNewest) {
            // reversed() returns a new list, e.g. [c1, c2, c3] becomes [c3, c2, c1] for
            // oldest-first.
            chapters = chapters.reversed()
        }

        chapters.forEach {
            val item = DownloadChapterItemData(it)
            // An id in the saved snapshot keeps its row selected across a reorder.
            if (chapterIdsSelected.isNotEmpty()) {
                if (chapterIdsSelected.contains(it.id)) {
                    item.isSelected = true
                }
            }
            items.add(item)
        }

        addItems(items)
    }

    override fun onDeleteItem(chapter: Chapter?) {
    }

    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)
        // Assumes every clicked item is DownloadChapterItemData; any other type throws
        // ClassCastException.
        val chapterItem = (item as DownloadChapterItemData)
        chapterItem.isSelected = !chapterItem.isSelected
        adapter?.notifyDataSetChanged()

        // Recounts by scanning all items rather than adjusting a running total.
        listener.updateItemsSelectedCount(countItemSelected())
    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                R.id.btn_newest -> {
                    isNewest = true
                    onRefreshWithoutIndicator()
                    listener.newestClicked()
                }
                R.id.btn_oldest -> {
                    isNewest = false
                    onRefreshWithoutIndicator()
                    listener.oldestClicked()
                }
                // chapterIds serves both for the empty check and for the tracked count.
                R.id.btn_download_selected -> {
                    val chapterIds = getChapterIdsSelected()
                    if (chapterIds.isNotEmpty()) {
                        // MangaEden passes ids plus an empty list. MangaHub passes numbers and
                        // slugs instead, which are collected in the same item order. Any other
                        // source downloads nothing, but the dialog is still dismissed and the
                        // event tracked.
                        when (manga?.mangaSource) {
                            MangaSource.MangaEden -> {
                                DownloadController.instance
                                    .downloadChapters(manga, getChapterIdsSelected(), ArrayList())
                            }
                            MangaSource.MangaHub -> {
                                DownloadController.instance
                                    .downloadChapters(manga, getChapterNumberSelected(), getChapterSlugSelected())
                            }
                            else -> {}
                        }
                        listener.baseDialogFragment.dismiss()
                        TrackingEvent.instance.downloadChapters(chapterIds.size)
                    }

                }
            }
        }
    }

    override fun onRefreshWithoutIndicator() {
        // Captured from the current items before the base refresh, so the selection survives the
        // order switch.
        chapterIdsSelected = getChapterIdsSelected()

        super.onRefreshWithoutIndicator()
    }

    private fun countItemSelected(): Int {
        var i = 0
        items.forEach {
            // Null entries in items are skipped.
            if (it?.isSelected == true) i++
        }

        return i
    }

    private fun getChapterIdsSelected(): List<String> {
        val ids = ArrayList<String>()
        items.forEach {
            if (it?.isSelected == true) {
                ids.add(it.chapter.id)
            }
        }

        return ids
    }

    private fun getChapterNumberSelected(): List<String> {
        val ids = ArrayList<String>()
        items.forEach {
            if (it?.isSelected == true) {
                // A null number becomes "" so the number list stays index-aligned with the slug
                // list.
                ids.add(it.chapter.number ?: "")
            }
        }

        return ids
    }

    private fun getChapterSlugSelected(): List<String> {
        val ids = ArrayList<String>()
        items.forEach {
            if (it?.isSelected == true) {
                ids.add(it.chapter.slug ?: "")
            }
        }

        return ids
    }

    private fun getAllChapterIds(): List<String> {
        val ids = ArrayList<String>()
        items.forEach {
            if (it != null) {
                ids.add(it.chapter.id)
            }
        }

        return ids
    }
}
