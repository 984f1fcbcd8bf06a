/*
 * Fetches the page data of chosen chapters from one of two manga sources, downloads every page
 * image into the image cache and records the manga, its chapters and its pages in the database.
 * downloadChapters merges one request per chapter and, once all of them finish, passes a
 * URL-to-file-name map to downloadFiles and starts the database chain. That chain runs in order:
 * manga row, then chapter rows, then page rows, each step started only from the previous step's
 * success callback. downloadFiles queues a tagged Fetch batch whose listener counts finished
 * downloads and, after the last one, resyncs the database with the files on disk. A shared
 * instance is created lazily through the companion object.
 */
package com.beltebex.mangaapp.extras.controller

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.graphql.services.MangaHubService
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.utils.IntUtils
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.orhanobut.logger.Logger
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

class DownloadController {

    @Inject
    lateinit var mangaEdenService: MangaEdenService

    @Inject
    lateinit var mangaHubService: MangaHubService

    /**
     * Holds the subscription made by downloadChapters.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var context: Context

    /**
     * The four lateinit fields are set here through the Room subcomponent, so they are filled
     * before any method runs.
     */
    init {
        MyApplication.instance()
            .appComponent
            .plusRoomComponent(RoomModule())
            .inject(this)
    }

    /**
     * chapterIds drive the service requests: MangaEden takes the id string and MangaHub takes it
     * parsed to Double, so a non-numeric id throws there. chapterSlugs is used only for MangaHub
     * database rows. With no network this shows a snackbar and returns, and an empty chapterIds
     * does nothing.
     */
    fun downloadChapters(mangaDetails: Manga?, chapterIds: List<String>, chapterSlugs: List<String>) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            return
        }

        if (chapterIds.isNotEmpty()) {
            val listObservable = ArrayList<Observable<ChapterDetails>>()

            for (id in chapterIds) {
                // A null mangaDetails gives a null source, so no request is built and
                // listObservable stays empty.
                val source = mangaDetails?.mangaSource
                var observable: Observable<ChapterDetails>? = null

                if (source != null) {
                    when (source) {
                        MangaSource.MangaEden -> observable = mangaEdenService.getChapterDetails(id, null)
                        // The !! cannot fail here, because a non-null source means mangaDetails is
                        // non-null.
                        MangaSource.MangaHub -> observable =
                            mangaHubService.getChapterDetails(mangaDetails!!.id, id.toDouble(), null)
                        else -> {
                        }
                    }
                }

                if (observable != null) {
                    listObservable.add(observable)
                }
            }

            // Empty when no chapter matched a known source, and then nothing is subscribed.
            if (listObservable.isNotEmpty()) {
                val list = ArrayList<ChapterDetails>()

                // merge runs all chapter requests together and their results reach list in arrival
                // order. doOnComplete runs only after every stream completes. An error in any
                // stream ends the merge through the error consumer, so nothing is downloaded or
                // stored.
                compositeDisposable.add(
                    Observable.merge(listObservable)
                        .compose(RxScheduler.applyIoSchedulers())
                        .doOnComplete {
                            // Keyed by image URL, so a URL that appears twice becomes one request
                            // and the last name wins. For example, chapters with 20 and 25
                            // distinct images give 45 entries.
                            val mapLinks = HashMap<String, String>()

                            if (list.isNotEmpty()) {
                                for (details in list) {
                                    for (i in 0..<details.images.size) {
                                        mapLinks[details.getImageUrl(i)] = details.getImageName(i)
                                    }
                                }

                                if (mapLinks.isNotEmpty()) {
                                    // File downloads start before any database rows are written,
                                    // and the two proceed independently.
                                    downloadFiles(mangaDetails?.title, mapLinks)
                                }

                                // MangaEden chapters are stored by id, MangaHub chapters by slug
                                when (mangaDetails?.mangaSource) {
                                    MangaSource.MangaEden -> addDownloadMangaIntoDatabase(
                                        mangaDetails,
                                        chapterIds,
                                        list
                                    )

                                    MangaSource.MangaHub -> addDownloadMangaIntoDatabase(
                                        mangaDetails,
                                        chapterSlugs,
                                        list
                                    )

                                    else -> {
                                    }
                                }
                            }
                        }
                        .subscribe(
                            { s -> list.add(s) },
                            { e -> ErrorHandler.showError(e, context) }
                        )
                )
            }
        }
    }

    /**
     * Builds one DownloadManga from the manga's fields and stores the source by its value. On
     * success it moves on to the chapter rows; on failure it shows a snackbar and the chain stops.
     */
    private fun addDownloadMangaIntoDatabase(
        mangaDetails: Manga?,
        chapterIds: List<String>,
        chapterDetails: List<ChapterDetails>
    ) {
        if (mangaDetails == null) return

        val downloadManga = DownloadManga()
        downloadManga.image = mangaDetails.image
        downloadManga.id = mangaDetails.id
        downloadManga.title = mangaDetails.title
        downloadManga.date = mangaDetails.updatedDate
        downloadManga.slug = mangaDetails.slug
        downloadManga.mangaSource = mangaDetails.mangaSource.value

        DatabaseController.instance.insertDownloadManga(downloadManga, object : DatabaseController.ActionListener {
            override fun onSuccess() {
                insertDownloadChaptersIntoDB(mangaDetails, chapterIds, chapterDetails)
            }

            override fun onFailure(throwable: Throwable) {
                SnackBarUtils.showGeneralNotify(context, R.string.download_error)
            }
        })
    }

    /**
     * Keeps only those chapters of mangaDetails.chapters whose id appears in the list the caller
     * passed. That list holds ids for MangaEden and slugs for MangaHub. A null or empty chapter
     * list yields no rows.
     */
    private fun insertDownloadChaptersIntoDB(
        mangaDetails: Manga?,
        chapterIds: List<String>,
        chapterDetails: List<ChapterDetails>
    ) {
        if (mangaDetails == null) return

        val listDownloadChapters = ArrayList<DownloadChapter>()
        val listChapters = mangaDetails.chapters

        if (listChapters != null && listChapters.isNotEmpty()) {
            for (chapter in listChapters) {
                if (chapterIds.contains(chapter.id)) {
                    val downloadChapter = DownloadChapter()
                    downloadChapter.number = chapter.number
                    downloadChapter.date = chapter.date
                    downloadChapter.title = chapter.title
                    downloadChapter.id = chapter.id
                    downloadChapter.mangaId = mangaDetails.id
                    downloadChapter.mangaSource = mangaDetails.mangaSource.value
                    listDownloadChapters.add(downloadChapter)
                }
            }
        }

        // The guard tests the fetched details, not the matched rows, so the insert runs even when
        // no chapter matched.
        if (chapterDetails.isNotEmpty()) {
            DatabaseController.instance.insertDownloadChapter(listDownloadChapters, object : DatabaseController.ActionListener {
                override fun onSuccess() {
                    insertDownloadChapterDetailsIntoDB(chapterDetails)
                }

                override fun onFailure(throwable: Throwable) {
                    ErrorHandler.showError(throwable, context)
                }
            })
        }
    }

    /**
     * Makes one row per page image, all marked not downloaded. chapterDetailsId uses the same
     * getImageName(i) value that downloadFiles appends to the cache path, so each row and its file
     * share that name.
     */
    private fun insertDownloadChapterDetailsIntoDB(chapterDetails: List<ChapterDetails>) {
        val list = ArrayList<DownloadChapterDetails>()

        for (details in chapterDetails) {
            for (i in 0..<details.images.size) {
                val data = DownloadChapterDetails()
                data.isDownloaded = false
                data.title = details.images[i][0]
                data.chapterDetailsId = details.getImageName(i)
                data.chapterId = details.chapterId
                data.mangaSource = details.mangaSource.value
                list.add(data)
            }
        }

        if (list.isNotEmpty()) {
            DatabaseController.instance
                .insertDownloadChapterDetails(list, object : DatabaseController.ActionListener {
                    // The chain ends here and success needs no further step.
                    override fun onSuccess() {
                    }

                    override fun onFailure(throwable: Throwable) {
                        ErrorHandler.showError(throwable, context)
                    }
                })
        }
    }

    private fun getOkHttpDownloader(): OkHttpDownloader {
        // Every timeout is 60 seconds, including the whole-call timeout, so a single image request
        // cannot hang longer than that.
        val client = OkHttpClient.Builder()
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .callTimeout(60000, TimeUnit.MILLISECONDS)
            .build()
        return OkHttpDownloader(
            client,
            Downloader.FileDownloaderType.PARALLEL
        )
    }

    /**
     * Each call builds its own Fetch setup: one download at a time, a retry when the network
     * returns and at most 2 automatic retries. The listener closes this instance once the batch
     * ends.
     */
    private fun downloadFiles(mangaTitle: String?, files: HashMap<String, String>) {
        val fetchConfig = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(1)
            .enableRetryOnNetworkGain(true)
            .setAutoRetryMaxAttempts(2)
            .setHttpDownloader(this.getOkHttpDownloader())
            .build()

        val fetch = Fetch.getInstance(fetchConfig)
        val requestList = ArrayList<Request>()

        for ((key, value) in files) {
            // The file name comes from getImageName, so the file matches the chapterDetailsId
            // stored for that page.
            val path = FileController.instance.imageCachePath + value
            val request = Request(key, path)
            // Every request in the batch gets HIGH priority and may use any network type.
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL
            requestList.add(request)
        }

        // Tags every request of this batch. Listeners hear every download of the namespace, so
        // they count only this group's.
        val groupId = IntUtils.getRandomNumber(0, Int.MAX_VALUE)
        for (i in requestList.indices) {
            requestList[i].groupId = groupId
        }

        // Counts finished downloads, whether completed or failed, and is shared by both callbacks
        // below. The batch ends when it equals requestList.size, which is never 0 because
        // downloadFiles is called only with a non-empty map.
        var countDownloaded = 0
        // This id is kept so that progress updates and the final removal target the same
        // notification.
        val notificationId = NotificationController.instance.createDownloadProgressNotification(mangaTitle)

        fetch.addListener(object : FetchListener {
            override fun onCompleted(download: Download) {
                // Events from other batches on the same Fetch namespace are ignored.
                if (download.group != groupId) return
                countDownloaded++
                if (countDownloaded == requestList.size) {
                    // After the last download, the database is resynced with the cached files, the
                    // listener is detached, Fetch is closed and the progress notification is
                    // removed.
                    syncDatabaseWithImageFileAsync()
                    fetch.removeListener(this)
                    fetch.close()
                    NotificationController.instance.removeDownloadProgressNotification(notificationId)
                    Logger.d(groupId.toString() + " Download Completed")
                }
                Logger.d(groupId.toString() + " Download Completed " + countDownloaded + " / " + requestList.size)
                // Progress uses integer division and is updated only before the end, since the
                // notification is already gone at 100%. For example, 1 of 3 shows 33 and 10 of 40
                // shows 25.
                if (countDownloaded < requestList.size) NotificationController.instance.updateDownloadProgressNotification(notificationId, (countDownloaded * 100) / requestList.size)
            }

            override fun onQueued(download: Download, isAdded: Boolean) {}

            override fun onWaitingNetwork(download: Download) {}

            // A failed download counts toward the total just as a completion does, so the batch
            // still ends when some images fail. Only an error that is the batch's last event is
            // shown to the user; earlier failures are only logged.
            override fun onError(download: Download, error: com.tonyodev.fetch2.Error, throwable: Throwable?) {
                if (download.group != groupId) return
                countDownloaded++
                if (countDownloaded == requestList.size) {
                    syncDatabaseWithImageFileAsync()
                    fetch.removeListener(this)
                    fetch.close()
                    NotificationController.instance.removeDownloadProgressNotification(notificationId)
                    Logger.d(groupId.toString() + " Download Completed")
                    if (throwable != null) {
                        Logger.d(throwable.message)
                    }
                    if (throwable != null) {
                        ErrorHandler.showError(throwable, context)
                    }
                }
                Logger.d(groupId.toString() + " Download error " + countDownloaded + " / " + requestList.size)
                // Uses the same progress formula as onCompleted, so completions and failures
                // advance the bar equally.
                if (countDownloaded < requestList.size) NotificationController.instance.updateDownloadProgressNotification(notificationId, (countDownloaded * 100) / requestList.size)
            }

            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}

            override fun onPaused(download: Download) {}

            override fun onResumed(download: Download) {}

            override fun onCancelled(download: Download) {}

            override fun onRemoved(download: Download) {}

            override fun onDeleted(download: Download) {}

            override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}

            override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}

            override fun onAdded(download: Download) {}
        }, false, true)

        // The listener is added before enqueue, so no event from this batch arrives unheard.
        fetch.enqueue(requestList) {}
    }

    /**
     * Lists the cached image files on an IO thread and passes them to DatabaseController to
     * reconcile stored rows. The result is not used.
     */
    fun syncDatabaseWithImageFileAsync() {
        Single.fromCallable(Callable {
                val listImages = FileController.instance.getImagesCache()
                return@Callable DatabaseController.instance.syncDatabaseWithImageFile(
                    listImages
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Deletes every cached image first, then syncs against an empty file list, so the database is
     * reconciled with a cache that now holds no images.
     */
    fun deleteAllDownload() {
        Single.fromCallable(Callable {
                FileController.instance.deleteAllImageFiles()
                return@Callable DatabaseController.instance.syncDatabaseWithImageFile(
                    ArrayList()
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

   companion object {

        /**
         * lazy defaults to synchronized initialization, and the holder object is created on first
         * access, so every caller of instance gets the same object.
         */
        val instance: DownloadController by lazy { holder.instance }

    }

    private object  holder {
         val instance = DownloadController()
    }

}
