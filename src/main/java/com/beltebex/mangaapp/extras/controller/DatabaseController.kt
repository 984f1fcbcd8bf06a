/*
 * Wraps the app's Room repositories behind one shared controller: downloaded mangas, chapters and
 * chapter details, favorites, reading history and read chapters. Each public method wraps a
 * repository call in an RxJava Maybe or Completable that runs on the io scheduler and delivers its
 * result on the Android main thread. Reads report through the nested listener interfaces. Most
 * writes report errors through ErrorHandler, and some post EventBus constants when they finish.
 * The download cleanup chains several of these steps: it syncs the rows against the image files,
 * then removes chapter and manga rows that no longer have downloaded content.
 */
package com.beltebex.mangaapp.extras.controller

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.database.entity.FavoriteManga
import com.beltebex.mangaapp.database.entity.HistoryManga
import com.beltebex.mangaapp.database.entity.ReadChapter
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository
import com.beltebex.mangaapp.database.repository.manga.MangaRepository
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.utils.ConvertUtils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * The repository fields are filled by the injection in init, so every method relies on the
 * instance having been built through the constructor; instance gives the shared one.
 */
class DatabaseController {

    /**
     * Callback for queries that return a list; both methods are invoked on the main thread because
     * each query observes on AndroidSchedulers.mainThread() before subscribing.
     */
    interface QueryDBListener<T> {
        fun onSuccess(items: List<T>)
        fun onFailure(throwable: Throwable)
    }

    /**
     * Callback for a query that yields one converted value, such as a ChapterDetails or a Boolean;
     * like the list callback, it is called on the main thread.
     */
    interface SingleQueryDBListener<T> {
        fun onSuccess(item: T)
        fun onFailure(throwable: Throwable)
    }

    /**
     * Callback for writes with no result; the download insert methods use it so the caller can
     * start the next insert after onSuccess.
     */
    interface ActionListener {
        fun onSuccess()
        fun onFailure(throwable: Throwable)
    }

    /**
     * Holds the subscriptions of the operations in this class, except the zipped sync in
     * syncDatabaseWithImageFile, whose subscription is not stored.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var favoriteMangaRepository: FavoriteMangaRepository

    @Inject
    lateinit var historyMangaRepository: HistoryMangaRepository

    @Inject
    lateinit var mangaRepository: MangaRepository

    @Inject
    lateinit var chapterRepository: ChapterRepository

    @Inject
    lateinit var readChapterRepository: ReadChapterRepository

    @Inject
    lateinit var chapterDetailsRepository: ChapterDetailsRepository

    /**
     * Injection has to run before any field is touched. Construction happens lazily through
     * HOLDER, so MyApplication.instance() must already be set up the first time instance is read.
     */
    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
    }

    // Marks chapter details as downloaded when their image file exists, then removes
    // chapters without downloaded details and mangas left without chapters.
    fun syncDatabaseWithImageFile(imageFileNames: List<String>) {
        // The three reads are built here but only start when Maybe.zip subscribes to them; each
        // one loads all rows of its download table.
        val downloadMangasStream = mangaRepository.getDownloadMangas()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val downloadChaptersStream = chapterRepository.getDownloadChapter()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val downloadChapterDetailsStream = chapterDetailsRepository.getDownloadChapterDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Zip waits for all three lists and then runs the lambda once, on the main thread where
        // the sources deliver; if any source completes without a value, the lambda does not run
        // and nothing is updated or deleted. Example: image files ["a"], details a and c for
        // chapter X, and detail d for chapter Y. Detail a becomes downloaded and c and d do not. Y
        // has no downloaded details, so it is queued for deletion, while X is kept.
        Maybe.zip(downloadMangasStream, downloadChaptersStream, downloadChapterDetailsStream, Function3 { downloadMangas: List<DownloadManga>, downloadChapters: List<DownloadChapter>, downloadChapterDetails: List<DownloadChapterDetails> ->
            downloadChapterDetails.forEach { chapterDetails ->
                chapterDetails.isDownloaded = imageFileNames.contains(chapterDetails.chapterDetailsId)
            }
            // This list must be filled after the isDownloaded flags are set above, since
            // getChapterDetailsByChapterId counts only details whose flag is true.
            val deleteChapterIds = mutableListOf<String?>()
            downloadChapters.forEach { downloadChapter ->
                if (getChapterDetailsByChapterId(downloadChapter.id, downloadChapterDetails).isEmpty()) {
                    deleteChapterIds.add(downloadChapter.id)
                }
            }
            // Because deleteChapterIds is passed in, a manga counts as empty when all its chapters
            // are about to be deleted, not only when it has no chapter rows; in the example above,
            // a manga whose only chapter is Y is removed too.
            val deleteMangaIds = mutableListOf<String?>()
            downloadMangas.forEach { downloadManga ->
                if (getChapterByMangaId(downloadManga.id, downloadChapters, deleteChapterIds).isEmpty()) {
                    deleteMangaIds.add(downloadManga.id)
                }
            }
            // The three writes are separate Completables on the io scheduler, so this sequence
            // does not fix the order in which they complete; the two deletes do nothing for empty
            // id lists.
            updateDownloadChapterDetails(downloadChapterDetails)
            deleteDownloadChapters(deleteChapterIds)
            deleteDownloadManga(deleteMangaIds)
        }).subscribe()
    }

    /**
     * Writes the whole list back, including rows whose flag stayed false, then posts the download
     * status event so screens that show chapter state can refresh.
     */
    private fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>) {
        compositeDisposable.add(
            Completable.fromRunnable { chapterDetailsRepository.insertDownloadChapterDetails(downloadChapterDetails) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { EventBus.getDefault().post(Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS) },
                    { throwable -> ErrorHandler.showError(throwable, context) }
                )
        )
    }

    /**
     * Null or empty input schedules nothing. Null entries are dropped before the repository call,
     * so a list holding only nulls still schedules a delete with an empty id list.
     */
    fun deleteDownloadChapters(deleteChapterIds: List<String?>?) {
        if (!deleteChapterIds.isNullOrEmpty()) {
            compositeDisposable.add(
                Completable.fromRunnable { chapterRepository.deleteDownloadChapterByIds(deleteChapterIds.filterNotNull()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { throwable -> ErrorHandler.showError(throwable, context) }
                    )
            )
        }
    }

    /**
     * Follows the same rules as deleteDownloadChapters: nothing happens for null or empty input,
     * and null ids are filtered out.
     */
    fun deleteDownloadManga(deleteMangaIds: List<String?>?) {
        if (!deleteMangaIds.isNullOrEmpty()) {
            compositeDisposable.add(
                Completable.fromRunnable { mangaRepository.deleteDownloadMangaByIds(deleteMangaIds.filterNotNull()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { throwable -> ErrorHandler.showError(throwable, context) }
                    )
            )
        }
    }

    /**
     * Removes one downloaded chapter in two stages. First it loads the chapter's stored details to
     * learn the image file names; then it schedules the chapter row delete and deletes the files.
     * If the lookup fails, onFailure ignores the error and nothing is removed.
     */
    fun deleteDownloadChapter(chapter: Chapter) {
        getAllChapterDetailsByChapterId(chapter, object : SingleQueryDBListener<ChapterDetails> {
            override fun onSuccess(chapterDetailsItem: ChapterDetails) {
                val imageFiles = mutableListOf<String>()
                // Each image entry is read by position, and its second element is what this code
                // passes to FileController as the file name.
                chapterDetailsItem.images.forEach { image ->
                    imageFiles.add(image[1])
                }
                val deleteChapterIds = mutableListOf<String?>()
                deleteChapterIds.add(chapter.id)
                // Only the chapter id is passed on, so it goes through the null and empty check of
                // deleteDownloadChapters.
                deleteDownloadChapters(deleteChapterIds)
                FileController.instance.deleteImageFile(imageFiles)
            }

            override fun onFailure(throwable: Throwable) {}
        })
    }

    /**
     * Both the manga and its id must be non-null, otherwise nothing is done; a failure to load the
     * chapters is ignored.
     */
    fun deleteDownloadManga(manga: Manga?) {
        val mangaId = manga?.id
        if (manga != null && mangaId != null) {
            getAllDownloadedChapter(mangaId, object : QueryDBListener<Chapter> {
                override fun onSuccess(chapterItems: List<Chapter>) {
                    chapterItems.forEach { chapter ->
                        deleteDownloadChapter(chapter)
                    }
                    // The manga delete is queued right after the per-chapter deletions start,
                    // without waiting for them, since each deleteDownloadChapter finishes its own
                    // lookup later. listOf(manga.id) is a List<String?>, so this call resolves to
                    // the list overload rather than to this method.
                    deleteDownloadManga(listOf(manga.id))
                }

                override fun onFailure(throwable: Throwable) {}
            })
        }
    }

    /**
     * A linear scan that returns the details belonging to chapterId and flagged as downloaded; a
     * null chapterId matches only details whose chapterId is also null.
     */
    private fun getChapterDetailsByChapterId(
        chapterId: String?,
        chapterDetails: List<DownloadChapterDetails>
    ): List<DownloadChapterDetails> {
        val results = mutableListOf<DownloadChapterDetails>()
        chapterDetails.forEach { chapterDetail ->
            if (chapterDetail.chapterId == chapterId && chapterDetail.isDownloaded) {
                results.add(chapterDetail)
            }
        }
        return results
    }

    /**
     * Returns the chapters of mangaId that are not in deleteChapterIds; each contains check scans
     * that list, so the cost grows with the number of chapters times the number of deletions.
     */
    private fun getChapterByMangaId(
        mangaId: String?,
        chapters: List<DownloadChapter>,
        deleteChapterIds: List<String?>
    ): List<DownloadChapter> {
        val results = mutableListOf<DownloadChapter>()
        chapters.forEach { chapter ->
            if (chapter.mangaId == mangaId && !deleteChapterIds.contains(chapter.id)) {
                results.add(chapter)
            }
        }
        return results
    }

    /**
     * The three download inserts share one pattern: run the repository insert on io, then call the
     * listener's onSuccess or onFailure on the main thread, instead of showing errors through
     * ErrorHandler.
     */
    fun insertDownloadManga(downloadManga: DownloadManga, actionListener: ActionListener) {
        compositeDisposable.add(
            Completable.fromRunnable { mangaRepository.insertDownloadManga(downloadManga) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { actionListener.onSuccess() },
                    { throwable -> actionListener.onFailure(throwable) }
                )
        )
    }

    fun insertDownloadChapter(downloadChapters: List<DownloadChapter>, actionListener: ActionListener) {
        compositeDisposable.add(
            Completable.fromRunnable { chapterRepository.insertDownloadChapter(downloadChapters) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { actionListener.onSuccess() },
                    { throwable -> actionListener.onFailure(throwable) }
                )
        )
    }

    fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>, actionListener: ActionListener) {
        compositeDisposable.add(
            Completable.fromRunnable { chapterDetailsRepository.insertDownloadChapterDetails(downloadChapterDetails) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { actionListener.onSuccess() },
                    { throwable -> actionListener.onFailure(throwable) }
                )
        )
    }

    /**
     * Loads the download rows for one manga and converts them to Chapter objects with
     * ConvertUtils; the map comes after observeOn, so the conversion runs on the main thread.
     */
    fun getAllDownloadedChapter(mangaId: String, listener: QueryDBListener<Chapter>) {
        compositeDisposable.add(
            chapterRepository.getDownloadChaptersByMangaId(mangaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { downloadChapters: List<DownloadChapter> -> ConvertUtils.convertDownloadChapterToChapter(downloadChapters) }
                .subscribe(
                    { chapters -> listener.onSuccess(chapters) },
                    { throwable -> listener.onFailure(throwable) }
                )
        )
    }

    /**
     * Same flow as getAllDownloadedChapter, but for every downloaded manga row, converted to
     * Manga.
     */
    fun getAllDownloadedManga(listener: QueryDBListener<Manga>) {
        compositeDisposable.add(
            mangaRepository.getDownloadMangas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { downloadMangas: List<DownloadManga> -> ConvertUtils.convertDownloadMangaToManga(downloadMangas) }
                .subscribe(
                    { mangas -> listener.onSuccess(mangas) },
                    { throwable -> listener.onFailure(throwable) }
                )
        )
    }

    /**
     * Queries with chapter.id only but passes the whole chapter to the converter, which combines
     * all of the chapter's detail rows into a single ChapterDetails for the listener.
     */
    fun getAllChapterDetailsByChapterId(chapter: Chapter, listener: SingleQueryDBListener<ChapterDetails>) {
        compositeDisposable.add(
            chapterDetailsRepository.getDownloadChaptersDetailsByChapterId(chapter.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { downloadChapterDetails: List<DownloadChapterDetails> -> ConvertUtils.convertDownloadChapterDetailsToChapterDetails(chapter, downloadChapterDetails) }
                .subscribe(
                    { chapterDetails -> listener.onSuccess(chapterDetails) },
                    { throwable -> listener.onFailure(throwable) }
                )
        )
    }

    /**
     * Converts all favorite rows to Manga after switching to the main thread.
     */
    fun getAllFavoriteManga(listener: QueryDBListener<Manga>) {
        compositeDisposable.add(
            favoriteMangaRepository.getFavoriteMangas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { favoriteMangas: List<FavoriteManga> -> ConvertUtils.convertFavoriteToManga(favoriteMangas) }
                .subscribe(
                    { mangas -> listener.onSuccess(mangas) },
                    { throwable -> listener.onFailure(throwable) })
        )
    }

    /**
     * Reports true when a favorite row exists for the id and false when the lookup completes
     * empty.
     */
    fun isFavoriteManga(favoriteMangaId: String?, listener: SingleQueryDBListener<Boolean>) {
        // A null or empty id returns without calling the listener, so the caller gets no answer in
        // that case.
        if (favoriteMangaId.isNullOrEmpty()) {
            return
        }
        // Uses three callbacks: success maps the row, an error goes to onFailure, and completion
        // without a row reports false.
        compositeDisposable.add(
            favoriteMangaRepository.getFavoriteMangaById(favoriteMangaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { favoriteManga: FavoriteManga -> ConvertUtils.convertFavoriteToManga(favoriteManga) }
                .subscribe(
                    { manga -> listener.onSuccess(manga != null) },
                    { throwable -> listener.onFailure(throwable) },
                    { listener.onSuccess(false) })
        )
    }

    /**
     * A null manga is ignored. Otherwise the FavoriteManga row is built inside the runnable, so
     * the field copying also runs on the io scheduler.
     */
    fun insertFavoriteManga(manga: Manga?) {
        if (manga != null) {
            compositeDisposable.add(
                Completable.fromRunnable {
                    val favoriteManga = FavoriteManga()
                    favoriteManga.id = manga.id
                    favoriteManga.title = manga.title
                    favoriteManga.image = manga.image
                    favoriteManga.date = manga.createdDate
                    // The status is stored as its value, or as null when the manga has no status;
                    // createdDate is stored under date.
                    favoriteManga.status = manga.status?.value
                    favoriteManga.updatedDate = manga.updatedDate
                    favoriteManga.category = manga.getCategoryStr()
                    favoriteManga.hits = manga.hits
                    // A missing slug is stored as an empty string rather than null.
                    favoriteManga.slug = manga.slug ?: ""
                    favoriteManga.mangaSource = manga.mangaSource.value
                    favoriteMangaRepository.insertFavoriteManga(favoriteManga)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { throwable -> ErrorHandler.showError(throwable, context) }
                    )
            )
        }
    }

    fun deleteFavoriteManga(deleteMangaId: String?) {
        if (!deleteMangaId.isNullOrEmpty()) {
            compositeDisposable.add(
                Completable.fromRunnable { favoriteMangaRepository.deleteFavoriteMangaById(deleteMangaId) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { throwable -> ErrorHandler.showError(throwable, context) }
                    )
            )
        }
    }

    /**
     * Mirrors getAllFavoriteManga for the history table.
     */
    fun getAllHistoryManga(listener: QueryDBListener<Manga>) {
        compositeDisposable.add(
            historyMangaRepository.getHistoryMangas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { historyManga: List<HistoryManga> -> ConvertUtils.convertHistoryToManga(historyManga) }
                .subscribe(
                    { mangas -> listener.onSuccess(mangas) },
                    { throwable -> listener.onFailure(throwable) }
                )
        )
    }

    /**
     * Copies the same fields as insertFavoriteManga into a HistoryManga, with the same null
     * handling for status and slug; only errors are reported.
     */
    fun insertHistoryManga(manga: Manga?) {
        if (manga != null) {
            compositeDisposable.add(
                Completable.fromRunnable {
                    val historyManga = HistoryManga()
                    historyManga.id = manga.id
                    historyManga.title = manga.title
                    historyManga.image = manga.image
                    historyManga.date = manga.createdDate
                    historyManga.status = manga.status?.value
                    historyManga.updatedDate = manga.updatedDate
                    historyManga.category = manga.getCategoryStr()
                    historyManga.hits = manga.hits
                    historyManga.slug = manga.slug ?: ""
                    historyManga.mangaSource = manga.mangaSource.value
                    historyMangaRepository.insertHistoryManga(historyManga)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        { throwable -> ErrorHandler.showError(throwable, context) }
                    )
            )
        }
    }

    /**
     * Clears the whole history table; success triggers no callback or event.
     */
    fun deleteAllHistoryManga() {
        compositeDisposable.add(
            Completable.fromRunnable { historyMangaRepository.deleteAllHistoryManga() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { throwable -> ErrorHandler.showError(throwable, context) }
                )
        )
    }

    /**
     * Returns only the ids of the read chapters for one manga and source, so callers can mark
     * chapters as read by id.
     */
    fun getReadChapterIdsByMangaId(
        mangaId: String?,
        mangaSource: MangaSource?,
        listener: QueryDBListener<String>
    ) {
        // As in isFavoriteManga, a null or empty id returns without any listener call.
        if (mangaId.isNullOrEmpty()) {
            return
        }
        // A null source queries with the MangaEden value, which matches how insertReadChapter
        // stores rows that have no source.
        compositeDisposable.add(
            readChapterRepository.getReadChaptersBy(mangaId, mangaSource?.value ?: MangaSource.MangaEden.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { items: List<ReadChapter> ->
                    val results = mutableListOf<String>()
                    items.forEach { item ->
                        results.add(item.id)
                    }
                    results
                }
                .subscribe(
                    { items -> listener.onSuccess(items) },
                    { throwable -> listener.onFailure(throwable) }
                )
        )
    }

    /**
     * Both ids must be non-empty. Once the row is stored, EVENT_BUS_UPDATE_READ_CHAPTER is posted
     * on the main thread so subscribers can refresh read marks.
     */
    fun insertReadChapter(mangaId: String?, chapterId: String?, mangaSource: MangaSource?) {
        if (!mangaId.isNullOrEmpty() && !chapterId.isNullOrEmpty()) {
            compositeDisposable.add(
                Completable.fromRunnable {
                    val readChapter = ReadChapter()
                    readChapter.id = chapterId
                    readChapter.mangaId = mangaId
                    // As in the query above, a null source is stored as the MangaEden value.
                    readChapter.mangaSource = mangaSource?.value ?: MangaSource.MangaEden.value
                    readChapterRepository.insertReadChapter(readChapter)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { EventBus.getDefault().post(Constants.EVENT_BUS_UPDATE_READ_CHAPTER) },
                        { throwable -> ErrorHandler.showError(throwable, context) }
                    )
            )
        }
    }

    /**
     * Clears every read chapter row, whatever its manga or source.
     */
    fun deleteAllReadChapter() {
        compositeDisposable.add(
            Completable.fromRunnable { readChapterRepository.deleteAllReadChapter() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { throwable -> ErrorHandler.showError(throwable, context) }
                )
        )
    }

    /**
     * by lazy creates the controller on the first read and only once, using lazy's default
     * synchronized initialization; HOLDER adds a second lazy step, since a Kotlin object is
     * initialized on first access.
     */
    companion object {
        val instance: DatabaseController by lazy { HOLDER.INSTANCE }
    }

    /**
     * Holds the single controller instance that instance's lazy block returns.
     */
    private object HOLDER {
        val INSTANCE: DatabaseController = DatabaseController()
    }
}
