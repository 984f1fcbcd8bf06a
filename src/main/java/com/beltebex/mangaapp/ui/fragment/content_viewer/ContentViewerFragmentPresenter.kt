/*
 * Loads chapter pages into a recycler-view list for reading, either from the local database in
 * offline mode or from the MangaEden or MangaHub service. It also turns taps on a page into
 * navigation calls on ContentViewerFragmentListener. Construction builds the ContentAdapter over
 * the base items and points a chapter cursor at the given chapter. Each online loadData fetches
 * the chapter at that cursor and appends its pages with ad slots spread among them. It then moves
 * the cursor to the manga's following chapter and clears isLoadMore when there is none. Loading
 * any chapter after the first also records it as read and posts a refresh event.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.list.content_viewer.ContentAdapter
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemData
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemListener
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.UIUtils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ContentViewerFragmentPresenter(val manga: Manga?,
                                     private val isOfflineMode: Boolean,
                                     val chapter: Chapter?,
                                     val listener: ContentViewerFragmentListener,
                                     override var context: Context?) :
    BaseRecyclerViewPresenter<ContentItemData>(),
    ContentItemListener {

    /**
     * =========== Properties ============
     */
    private val ADS_PAGE_SPACE = 9

    /**
     * Filled by initInject. These are lateinit, so the online branches of loadData throw if they
     * run before injection.
     */
    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService
    /**
     * =========== Members ============
     */
    private var nextChapterId: String? = null
    private var nextChapterNumber: String? = null
    /**
     * Its title, or its number when the title is null, is sent with each request. After a fetch it
     * holds the following chapter, or null at the end.
     */
    private var currentChapter: Chapter? = null

    /**
     * This block runs after the property initializers above, so init() values are kept. Properties
     * declared with initializers below this block would reset them.
     */
    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        adapter = ContentAdapter(items, context, this, isOfflineMode)
        nextChapterId = chapter?.id
        nextChapterNumber = chapter?.number
        currentChapter = chapter

        // With online mode and no network, this shows a notice and skips initData, so nothing
        // loads and no progress indicator appears. Offline mode never checks the network.
        if (!isOfflineMode && !NetworkUtils.isNetworkAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
        } else {
            initData()
        }
    }

    fun getContentAdapter(): ContentAdapter {
        // init() assigns a ContentAdapter, so the cast holds as long as adapter is not replaced
        // elsewhere.
        return adapter as ContentAdapter
    }
    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()

        // Offline mode reads the whole chapter from the database once, with no ad offset and no
        // follow-up chapter. A null chapter here loads nothing, because nextChapterId is null as
        // well.
        if (isOfflineMode && chapter != null) {
            //get offline chapter details
            DatabaseController
                .instance
                .getAllChapterDetailsByChapterId(chapter,
                    object: DatabaseController.SingleQueryDBListener<ChapterDetails>{
                        override fun onSuccess(data: ChapterDetails) {
                            addDataToItemData(data, 0)
                            listener.hideProgress()
                        }

                        override fun onFailure(throwable: Throwable) {
                            listener.hideProgress()
                            ErrorHandler.showError(throwable, context)
                        }
                    })

        } else if (nextChapterId != null) {
            var previousAds = 0
            // A non-empty list means a following chapter is being appended. Only then is the user
            // notified, the chapter marked read, and the ad offset carried over from the existing
            // items.
            if (items.isNotEmpty()) {

                //show notification to user
                UIUtils.showToast(context, R.string.content_viewer_loading_next_chapter)

                //add read chapter to database
                addReadChapter(nextChapterId!!)

                //count items added since the last ad
                previousAds = getPreviousAdsPosition()
            }

            // The previous disposable goes to RxScheduler.onStop before the field is overwritten
            // by the new subscription.
            RxScheduler.onStop(disposable)

            when (manga?.mangaSource) {
                MangaSource.MangaEden -> {
                    // doOnTerminate hides the progress indicator on both success and error. A null
                    // response leaves the cursor unchanged, so the same chapter is requested on
                    // the next loadData.
                    disposable = mangaEdenService
                        .getChapterDetails(nextChapterId!!, currentChapter?.title ?: currentChapter?.number)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe(
                            { chapterDetails ->
                                chapterDetails?.let {
                                    addDataToItemData(it, previousAds)
                                    // Moves the cursor by id. isLoadMore becomes false when the
                                    // manga has no chapter after this one, which ends further
                                    // loads.
                                    currentChapter = manga!!.findNextChapterByChapterId(nextChapterId)
                                    isLoadMore = currentChapter != null
                                    nextChapterId = currentChapter?.id
                                }
                            }, { throwable ->
                                ErrorHandler.showError(throwable, context)
                            }
                        )
                }

                MangaSource.MangaHub -> {
                    nextChapterNumber?.let { chapterNumber ->
                        val number = chapterNumber.toDouble()
                        disposable =
                            mangaHubService.getChapterDetails(manga!!.id,
                                number,
                                currentChapter?.title ?: currentChapter?.number).doOnTerminate { listener.hideProgress() }
                                .subscribe({ chapterDetails ->
                                chapterDetails?.let {
                                    addDataToItemData(it, previousAds)
                                    // Both the id and the number move forward: the next MangaHub
                                    // request needs the number, while the guard in loadData checks
                                    // the id.
                                    currentChapter = manga!!.findNextChapterByNumber(nextChapterNumber)
                                    isLoadMore = currentChapter != null
                                    nextChapterId = currentChapter?.id
                                    nextChapterNumber = currentChapter?.number
                                }
                            }, {throwable ->
                                    ErrorHandler.showError(throwable, context)
                                })
                    }
                }
                else -> {}
            }

        }
    }

    private fun addDataToItemData(chapterDetails: ChapterDetails, previousAds: Int) {
        val data = ArrayList<ContentItemData>()
        // Pages are added from the last image index down to 0, and ads count toward data.size.
        // With previousAds 0 and 10 images, indices 9 to 1 give sizes 1 to 9, an ad makes it 10,
        // and index 0 gives 11. With previousAds 4 the first ad follows the fifth page.
        for (index in (chapterDetails.images.size -1) downTo  0) {
            data.add(ContentItemData(chapterDetails, index))
            if ((data.size + previousAds) % ADS_PAGE_SPACE == 0) {
                data.add(ContentItemData())
            }
        }
        addItems(data)
        // The listener is told once per loaded chapter, after its items are added.
        listener.onGetChapterDetailsSuccess(chapterDetails)
    }

    override fun onItemClicked(chapterDetails: ChapterDetails?, position: Int?, x: Float, y: Float) {
        // Taps are split by x into three bands: left below 0.3, right above 0.7 and center in
        // between.
        when {
            x < 0.3 -> {
                // In LEFT_TO_RIGHT a left tap goes back and a right tap goes forward; every other
                // direction swaps them. A move is skipped when position is null or at a list end:
                // back needs position of at least 1, forward needs position + 1 < items.size. For
                // example, a back tap at position 0 does nothing.
                when (listener.readingDirection) {
                    ReadingDirection.LEFT_TO_RIGHT -> {
                        position?.let {
                            if (it - 1 >= 0) {
                                listener.moveToPreviousItem(chapterDetails, it)
                            }
                        }
                    }
                    else -> {
                        position?.let {
                            if (it + 1 < items.size) {
                                listener.moveToNextItem(chapterDetails, it)
                            }
                        }
                    }
                }
            }
            x > 0.7 -> {
                when (listener.readingDirection) {
                    ReadingDirection.LEFT_TO_RIGHT -> {
                        position?.let {
                            if (it + 1 < items.size) {
                                listener.moveToNextItem(chapterDetails, it)
                            }
                        }
                    }
                    else -> {
                        position?.let {
                            if (it - 1 >= 0) {
                                listener.moveToPreviousItem(chapterDetails, it)
                            }
                        }
                    }
                }
            }
            else -> listener.onCenterClicked(chapterDetails, position)
        }
    }

    /**
     * Records the chapter as read for this manga and its source. It then posts
     * Constants.EVENT_BUS_REFRESH_DETAIL on the default EventBus so subscribers can refresh.
     */
    private fun addReadChapter(chapterId: String) {
        DatabaseController.instance.insertReadChapter(manga?.id, chapterId, manga?.mangaSource)
        //post event bus
        EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_DETAIL)
    }

    /**
     * Counts back from the last item up to and including the nearest ad. For example, for [...,
     * ad, page, page, page] it returns 4. It returns 0 when the list has no ad.
     */
    private fun getPreviousAdsPosition(): Int {
        if (items.isEmpty()) return 0

        var adsPos = 0
        for (index in items.size-1 downTo 0) {
            adsPos++
            if (items[index]?.itemType == ContentAdapter.TYPE_ITEM_ADS) {
                return adsPos
            }
        }
        return 0
    }
}
