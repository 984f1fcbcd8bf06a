/*
 * Presents a manga's chapters as a list, in stored or reversed order, and marks which chapters are
 * read or downloaded. The constructor injects dependencies and builds a ChapterAdapter around the
 * presenter's items and two id lists. It then loads data and queries the database for read and
 * downloaded chapter ids, repainting the adapter when each result arrives. A chapter click stores
 * the chapter, logs a tracking event and asks the listener for an interstitial; loadChapterDetails
 * must be called afterwards to open the reader, record history and the read chapter, and refresh.
 * The newest and oldest buttons set isNewest and refresh.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.chapters

import android.content.Context
import android.os.Bundle
import android.view.View

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DatabaseController.QueryDBListener
import com.beltebex.mangaapp.ui.activity.full.FullScreenActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.list.chapters.ChapterAdapter
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemData
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemListener

class ChaptersFragmentPresenter(
    val manga: Manga?,
    val listener: ChaptersFragmentListener?,
    private val ctx: Context?
) : BaseRecyclerViewPresenter<ChapterItemData>(), ChapterItemListener {
    /**
     * When true, manga.chapters keeps its stored order; when false, loadData reverses it.
     */
    private var isNewest: Boolean = true
    /**
     * The adapter holds these same list instances, so loadChaptersStatus clears and refills them
     * in place; a new list assigned here would never reach the adapter.
     */
    private var readChapterIds: MutableList<String>? = arrayListOf()
    private val downloadedChapterIds: ArrayList<String> = arrayListOf()
    private var chapterSelected: Chapter? = null
    val status: String? get() = manga?.getStatus()

    val description: String? get() = manga?.description

    override val context: Context? get() {
        return ctx
    }

    override fun initInject() {

    }

    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
        adapter = ChapterAdapter(
            items = items,
            context = context,
            mangaListener = this,
            readChapterIds = readChapterIds,
            downloadedChapterIds = downloadedChapterIds
        )
        // The adapter is assigned above first, so notifications from data loading and the status
        // queries reach it.
        initData()
        loadChaptersStatus()
    }

    private fun loadChaptersStatus() {
        // Downloaded ids are fetched only when there is a manga, but read ids below are queried
        // even with a null manga, passing a null id and source.
        manga?.let {
            DatabaseController.instance
                .getAllDownloadedChapter(mangaId = manga.id, listener = object : QueryDBListener<Chapter> {
                    override fun onSuccess(items: List<Chapter>) {
                        val chapterIds = arrayListOf<String>()
                        items.forEach { chapterIds.add(it.id) }
                        // Clearing and refilling keeps the instance shared with the adapter.
                        // onFailure does nothing, so a failed query leaves the previous ids shown.
                        downloadedChapterIds.clear()
                        downloadedChapterIds.addAll(elements = chapterIds)
                        adapter?.notifyDataSetChanged()
                    }

                    override fun onFailure(throwable: Throwable) {

                    }
                })
        }
        DatabaseController.instance
            .getReadChapterIdsByMangaId(manga?.id, manga?.mangaSource, object : QueryDBListener<String> {
                override fun onSuccess(items: List<String>) {
                    readChapterIds?.clear()
                    readChapterIds?.addAll(items)
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(throwable: Throwable) {

                }
            })
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        val items: ArrayList<ChapterItemData> = arrayListOf()
        var chapters: List<Chapter>? = manga?.chapters
        // With isNewest false, a stored order of [a, b, c] becomes [c, b, a]; reversed() returns a
        // new list and leaves manga.chapters unchanged.
        if (isNewest.not()) chapters = chapters?.reversed()
        // If the chapter list is null or empty, addItems is never called.
        if (chapters.isNullOrEmpty().not())
            chapters?.let { data ->
                for (chapter: Chapter in data) {
                    items.add(ChapterItemData(chapter = chapter))
                }
                addItems(items = items)
            }
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The clicked item must be a Chapter; any other type throws ClassCastException.
        chapterSelected = item as Chapter
        listener?.showInterstitialAds()
        TrackingEvent.instance.viewChapter()
    }

    fun loadChapterDetails() {
        // Does nothing until a chapter has been clicked.
        if (chapterSelected == null) return
        val bundle: Bundle = Bundle().apply {
            putParcelable("KEY_MANGA", manga)
            putParcelable("KEY_CHAPTER", chapterSelected)
        }
        val params = Bundle().apply {
            putString(FullScreenActivity.KEY_FRAGMENT_TAG, ContentViewerFragment::class.java.name)
            putBundle(FullScreenActivity.KEY_FRAGMENT_BUNDLE, bundle)
        }
        listener?.getBaseActivity()?.startActivity(
            activityClazz = FullScreenActivity::class.java.name,
            bundle = params
        )
        addMangaToHistory()
        // chapterSelected was checked above, so it is non-null here unless another thread changes
        // it in between.
        addReadChapter(chapterId = chapterSelected!!.id)
    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            // Clicks from other views are ignored.
            when (it.id) {
                R.id.btn_newest -> {
                    isNewest = true
                    onRefreshWithoutIndicator()
                    listener?.newestClicked()
                }

                R.id.btn_oldest -> {
                    isNewest = false
                    onRefreshWithoutIndicator()
                    listener?.oldestClicked()
                }
            }
        }
    }

    private fun addMangaToHistory() {
        DatabaseController.instance.insertHistoryManga(manga = manga)
    }

    private fun addReadChapter(chapterId: String?) {
        DatabaseController.instance
            .insertReadChapter(manga?.id, chapterId, manga?.mangaSource)
        // The refresh queries the read and downloaded ids again, so the list can pick up the newly
        // inserted read chapter.
        onRefreshWithoutIndicator()
    }

    override fun onRefreshWithoutIndicator() {
        // Starts the status queries before the base refresh runs.
        loadChaptersStatus()
        super.onRefreshWithoutIndicator()
    }
}
