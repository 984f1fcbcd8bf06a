/*
 * Checks the data layer against the local server that the base class starts. It covers the list,
 * detail and chapter calls of both source services, the converters, favourites, history and read
 * marks in the database, chapter downloads with their files on disk, and the app's manga-list
 * load. await makes Rx calls synchronous: it subscribes, then pumps the main looper through
 * waitFor until a value or an error arrives. DatabaseController writes finish in the background,
 * so checks on them poll with eventually rather than asserting once. The base class empties the
 * database before every test, and its server starts in the non-failing state.
 */
package com.beltebex.mangaapp

import com.beltebex.mangaapp.GetChapterDetailsQuery
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.appmodel.EdenMangaDetails
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DatabaseController.SingleQueryDBListener
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.utils.ConvertUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class DataLayerTest : AppTestBase() {

    /**
     * Milliseconds in a day, used to check the gaps between dates.
     */
    private val day = 86_400_000.0

    /**
     * The unchecked cast back to Result<T> below needs this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Single<T>.await(): T {
        // Holds a Result rather than T, so even a null success value makes the wait end.
        var result: Any? = null
        // An error is kept as a failure, so getOrThrow rethrows it on the test thread instead of
        // it being lost inside Rx.
        subscribe({ result = Result.success(it) }, { result = Result.failure<T>(it) })
        waitFor { result != null }
        // Rethrows a captured error or returns the value.
        return (result as Result<T>).getOrThrow()
    }

    /**
     * Awaits the first item only. An Observable that completes with no item fails with
     * NoSuchElementException from firstOrError.
     */
    private fun <T> Observable<T>.await(): T = firstOrError().await()

    /** Waits for the background writes until [actual] gives [expected]. */
    private fun <R> eventually(expected: R, actual: () -> R) {
        var last: R? = null
        try {
            // Records every reading, so a timeout can report the last value seen.
            waitFor { actual().also { last = it } == expected }
        } catch (e: AssertionError) {
            // On timeout, this assertion replaces the bare timeout message with the expected value
            // and the last one read.
            assertEquals(expected, last)
        }
    }

    @Test
    fun mangaEdenListDetailsAndChapter() {
        val eden = MyApplication.instance().mangaEdenService
        val list = eden.getMangaList(0).await()
        // Ids are the shared prefix with 1 to 5 appended, in the order the server sends them.
        assertEquals((1..5).map { "5d0e1c2b3a4f5e6d7c8b9a0$it" }, list.map { it.id })
        assertEquals(listOf("Action", "Fantasy"), list[0].category)
        assertEquals(MangaStatus.COMPLETED to 8800, list[1].status to list[1].hits)
        // The first entry is exactly 19 days newer than the second; a delta of 0.0 allows no
        // rounding.
        assertEquals(19 * day, list[0].updatedDate!! - list[1].updatedDate!!, 0.0)

        val id = "5d0e1c2b3a4f5e6d7c8b9a02"
        val manga = eden.getMangaDetails(id).await()
        assertEquals(listOf(id, "Quiet Harbor", "Lena Ortiz", "Sam Ortiz"), listOf(manga.id, manga.title, manga.author, manga.artist))
        // Chapters come newest first: ids are the manga id plus c8 down to c1, and numbers run
        // from 8 down to 1.
        assertEquals((8 downTo 1).map { "${id}c$it" to "$it" }, manga.chapters!!.map { it.id to it.number })
        // The manga's updatedDate equals the date of its newest chapter, and chapters are a week
        // apart.
        assertEquals(manga.updatedDate, manga.chapters!![0].date)
        assertEquals(7 * day, manga.chapters!![0].date!! - manga.chapters!![1].date!!, 0.0)

        val chapter = eden.getChapterDetails("${id}c8", "Chapter 8").await()
        // Each image is a pair of page number and path, listed in reverse from page 4 to page 0.
        assertEquals((4 downTo 0).map { listOf("$it", "${id}c8/$it.png") }, chapter.images)
        // getImageUrl(0) gives the server URL plus img/eden/ plus the path of the first entry,
        // which here is page 4.
        assertEquals(server.url() + "img/eden/${id}c8/4.png", chapter.getImageUrl(0))

        // Chapter rows without a date or an id are left out.
        val rows = listOf(listOf("3", null, "c", "x3"), listOf("2", "100", "c", "x2"), listOf("1", "50", "c", null))
        // Each row is number, date, title and id. Only the middle row has both a date and an id,
        // and its date of 100 becomes 100000.0, so the converter multiplies row dates by 1000.
        val chapters = ConvertUtils.convertMangaDetailsToManga("x", EdenMangaDetails(chapters = rows)).chapters!!
        assertEquals(listOf("x2" to 100_000.0), chapters.map { it.id to it.date })
    }

    @Test
    fun mangaHubOperations() {
        // The hub service is reached through DownloadController rather than through the
        // application.
        val hub = DownloadController.instance.mangaHubService
        val latest = hub.getLatestUpdate(30, 0).await()
        // The three newest updates, in order, with the first exactly one day newer than the
        // second.
        assertEquals(listOf("ashen-crown", "one-piece_142", "clockwork-fox"), latest.take(3).map { it.id })
        assertEquals(day, latest[0].updatedDate!! - latest[1].updatedDate!!, 0.0)
        assertEquals(listOf("one-piece_142", "ember-school", "ashen-crown"), hub.getPopularManga(30, 0).await().take(3).map { it.id })
        // The alphabetical listing called with 30 as its second argument must hold exactly these
        // six ids, from thorn-garden to zero-meridian.
        assertEquals(listOf("thorn-garden", "under-the-pier", "velvet-rain", "winter-engine", "yellow-kite", "zero-meridian"),
            hub.getAllManga(30, 30, SearchMod.ALPHABET).await().map { it.id })
        // COMPLETED mode returns eight manga, and every one of them is completed.
        assertEquals(List(8) { MangaStatus.COMPLETED }, hub.getAllManga(30, 0, SearchMod.COMPLETED).await().map { it.status })

        val manga = hub.getMangaDetails("blue-orchard").await()
        assertEquals(listOf("Blue Orchard", MangaStatus.COMPLETED, listOf("Drama", "Romance"), 3100),
            listOf(manga.title, manga.status, manga.category, manga.hits))
        // Hub chapters carry float numbers printed with .0, and ids made from the slug plus
        // -chapter- plus the whole number.
        assertEquals((10 downTo 1).map { "blue-orchard-chapter-$it" to "$it.0" }, manga.chapters!!.map { it.id to it.number })
        assertEquals(manga.updatedDate, manga.chapters!![0].date)
        assertEquals(7 * day, manga.chapters!![0].date!! - manga.chapters!![1].date!!, 0.0)

        // The number goes in as the Double 2.0, yet the returned chapterId ends in -2 with no
        // fraction.
        val chapter = hub.getChapterDetails("blue-orchard", 2.0, "Chapter 2").await()
        assertEquals("blue-orchard-chapter-2", chapter.chapterId)
        // Pages again come in reverse order, from 4 down to 1.
        assertEquals((4 downTo 1).map { listOf("$it", "blue-orchard/2/$it.png") }, chapter.images)
        // A chapter whose page data is the empty JSON object {} converts to no images at all.
        assertEquals(emptyList<List<String>>(), ConvertUtils.convertHubChapterToChapterDetails(
            GetChapterDetailsQuery.Chapter("Chapter", "blue-orchard-chapter-0", "{}"), "Chapter 0").images)

        // searchManga("", "horror") must give exactly these four ids in this order.
        // searchManga("piece", "") must give none, even though one-piece_142 exists.
        assertEquals(listOf("hollow-bell", "night-parade", "thorn-garden", "bone-orchestra"), hub.searchManga("", "horror").await().map { it.id })
        assertEquals(emptyList<Manga>(), hub.searchManga("piece", "").await())
        val genres = hub.getCategory().await()
        // Ten genres; the first is titled Action with id action.
        assertEquals(10, genres.size)
        assertEquals("Action" to "action", genres[0].title to genres[0].id)
    }

    @Test
    fun databaseKeepsFavouritesHistoryAndReadChapters() {
        val db = DatabaseController.instance
        val a = Manga("a", MangaSource.MangaEden, "A", "a.png", 1000.0, "a")
        val b = Manga("b", MangaSource.MangaHub, "B", "b.png", 2000.0, "b")
        db.insertFavoriteManga(a)
        db.insertFavoriteManga(b)
        // Rows other test classes left in the shared database are not looked at.
        val mine = { list: List<Manga> -> list.filter { it.id == "a" || it.id == "b" }.sortedBy { it.id } }
        // Inserts finish in the background, so the check polls until both rows are read back.
        eventually(listOf(a, b)) { mine(stored(db::getAllFavoriteManga)) }
        db.deleteFavoriteManga("a")
        eventually(listOf(b)) { mine(stored(db::getAllFavoriteManga)) }
        // isFavoriteManga answers through a callback; Single.create adapts it so that await can
        // wait for the answer.
        val isFavourite = { id: String -> Single.create<Boolean> { e -> db.isFavoriteManga(id, object : SingleQueryDBListener<Boolean> {
            override fun onSuccess(item: Boolean) = e.onSuccess(item)
            override fun onFailure(throwable: Throwable) = e.onError(throwable) }) }.await() }
        // After a is deleted, b is still a favourite and a no longer is.
        assertEquals(true to false, isFavourite("b") to isFavourite("a"))

        db.insertHistoryManga(a)
        eventually(listOf(a)) { mine(stored(db::getAllHistoryManga)) }
        db.deleteAllHistoryManga()
        // deleteAllHistoryManga leaves no history rows for a or b.
        eventually(emptyList<Manga>()) { mine(stored(db::getAllHistoryManga)) }

        db.insertReadChapter("a", "a1", MangaSource.MangaEden)
        db.insertReadChapter("a", "a2", MangaSource.MangaEden)
        db.insertReadChapter("b", "b1", MangaSource.MangaEden)
        db.insertReadChapter("a", "h1", MangaSource.MangaHub)
        // Only a's chapters from MangaSource.MangaEden count: b1 belongs to another manga and h1
        // to the other source, which leaves a1 and a2.
        eventually(setOf("a1", "a2")) { stored<String> { db.getReadChapterIdsByMangaId("a", MangaSource.MangaEden, it) }.toSet() }
    }

    @Test
    fun downloadStoresPagesAndRowsAndClearingRemovesThem() {
        val id = "5d0e1c2b3a4f5e6d7c8b9a05"
        val manga = MyApplication.instance().mangaEdenService.getMangaDetails(id).await()
        val db = DatabaseController.instance
        val folder = File(FileController.instance.imageCachePath)
        // Expected page paths: chapter c2 and then c1, pages 0 to 4 of each, ten in all, with
        // c1/4.png last.
        val pages = listOf("c2", "c1").flatMap { c -> (0..4).map { "$id$c/$it.png" } }
        // Downloads both chapters of the fetched manga; the third argument is an empty list.
        DownloadController.instance.downloadChapters(manga, listOf("${id}c2", "${id}c1"), emptyList())

        // The batch ends with the missing page: the sync marks every page but that one as downloaded.
        val notDownloaded = { listOf("c2", "c1").flatMap { c ->
            db.chapterDetailsRepository.getDownloadChaptersDetailsByChapterId("$id$c").subscribeOn(Schedulers.io())
                .toSingle().await().filter { !it.isDownloaded }.map { it.chapterDetailsId } } }
        // Exactly one page stays marked as not downloaded: c1/4.png, the last of the ten.
        eventually(listOf("${id}c1/4.png")) { notDownloaded() }
        // The other nine pages exist as files in the image cache folder.
        assertEquals(pages.dropLast(1), pages.filter { File(folder, it).isFile })
        // The manga itself is stored as downloaded, with its title.
        assertTrue(stored(db::getAllDownloadedManga).any { it.id == id && it.title == manga.title })
        val chapters = { stored<Chapter> { db.getAllDownloadedChapter(id, it) } }
        assertEquals(setOf("${id}c2", "${id}c1"), chapters().map { it.id }.toSet())

        // Deleting chapter c2 removes its row and its five page files.
        db.deleteDownloadChapter(chapters().first { it.id == "${id}c2" })
        eventually(listOf("${id}c1")) { chapters().map { it.id } }
        // drop(5) skips c2's pages and dropLast(1) skips the missing page, so c1's pages 0 to 3
        // remain on disk.
        eventually(pages.drop(5).dropLast(1)) { pages.filter { File(folder, it).isFile } }

        // deleteAllDownload must empty both the downloaded-manga table and the cache folder, while
        // the folder itself stays.
        DownloadController.instance.deleteAllDownload()
        eventually(emptyList<Manga>()) { stored(db::getAllDownloadedManga) }
        assertTrue(folder.isDirectory)
        assertEquals(0, folder.list()!!.size)
    }

    @Test
    fun mangaListBuildsCategoriesBeforeTellingListener() {
        val app = MyApplication.instance()
        var seen: Any? = null
        val listener = object : MyApplicationListener {
            // The listener copies the categories at the moment of success, so the assertion proves
            // they were built before the callback ran.
            override fun onGetMangaListSuccess() { seen = app.categories.map { it.title to it.image } }
            override fun onGetMangaListFailure(throwable: Throwable) { seen = throwable }
        }
        waitFor { true } // lets screens left open by other test classes make their own calls first
        app.loadMangaList(listener)
        waitFor { seen != null }
        // Four categories, each titled with a genre and imaged with one manga's image path, in
        // this order.
        assertEquals(listOf("Adventure" to "5d/star-courier.png", "Action" to "5d/iron-garden.png",
            "Drama" to "5d/quiet-harbor.png", "Comedy" to "5d/night-bakery.png"), seen)

        // With the server failing, the same load must reach the failure callback with a Throwable.
        server.setFailing(true)
        try {
            seen = null
            app.loadMangaList(listener)
            waitFor { seen != null }
            assertTrue(seen is Throwable)
        } finally {
            // Restored in finally, so later tests get a working server even if the assertion above
            // fails.
            server.setFailing(false)
        }
    }
}
