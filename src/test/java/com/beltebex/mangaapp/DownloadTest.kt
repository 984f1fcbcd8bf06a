/*
 * Drives the download feature end to end in Robolectric, from the detail screen's download button
 * through DownloadChapterDialog to stored chapters, page files and the progress notification.
 * openDialog starts SecondaryActivity with DetailMangaFragment and returns the dialog it opens,
 * and downloadFirstTwo builds on it to leave two downloaded chapters. Results are read back
 * through DatabaseController queries, files under FileController.instance.imageCachePath and the
 * shadow NotificationManager. The second test then reads a chapter offline while the server fails,
 * opens the "download more" dialog, and deletes one chapter and then the whole manga.
 * forgetDownloads runs after each test and clears downloads, history and read marks.
 */
package com.beltebex.mangaapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.full.FullScreenActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialog
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragment
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragment
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

class DownloadTest : AppTestBase() {

    /**
     * A getter rather than a stored value, so each use asks MyApplication.instance() again.
     */
    private val app get() = MyApplication.instance()
    /**
     * Also a getter: each read returns the shadow's current list, which lets the test see the
     * notification vanish after the clock moves.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Opens the detail screen as a list click does and returns the download dialog its button opens. */
    private fun openDialog(manga: Manga): DownloadChapterDialog {
        // The detail fragment takes its manga from this bundle under
        // DetailMangaFragment.KEY_MANGA.
        val args = Bundle().apply { putParcelable(DetailMangaFragment.KEY_MANGA, manga) }
        // The same explicit intent a list click builds: SecondaryActivity hosts the fragment whose
        // class name is passed as the tag, with args as its bundle.
        val intent = Intent().setClassName(app, SecondaryActivity::class.java.name)
            .putExtra(SecondaryActivity.KEY_FRAGMENT_TAG, DetailMangaFragment::class.java.name)
            .putExtra(SecondaryActivity.KEY_FRAGMENT_BUNDLE, args)
        val detail = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        // The download button is clicked only once the pager has an adapter, that is, once the
        // detail screen has been built.
        waitFor { detail.findViewById<ViewPager>(R.id.viewpager).adapter != null }
        detail.findViewById<View>(R.id.btn_download).performClick()
        // The dialog is registered under its own class name, so the lookup uses that name as the
        // tag.
        waitFor { detail.supportFragmentManager.findFragmentByTag(DownloadChapterDialog::class.java.name) != null }
        return detail.supportFragmentManager.findFragmentByTag(DownloadChapterDialog::class.java.name) as DownloadChapterDialog
    }

    /**
     * Lays the list out first so its children are bound; only attached children are returned, so
     * rows outside the laid-out area are not in the result.
     */
    private fun rows(list: RecyclerView): List<View> {
        layOut(list, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The downloaded chapters stored for one manga id, read through the shared stored helper.
     */
    private fun downloadedChapters(mangaId: String) = stored<Chapter> { DatabaseController.instance.getAllDownloadedChapter(mangaId, it) }

    /** The database outlives the test: leave no downloads, history or read marks behind. */
    @After
    fun forgetDownloads() {
        // The three deletions are issued first, and the wait below makes the next test start only
        // when all three queries come back empty.
        DownloadController.instance.deleteAllDownload()
        DatabaseController.instance.deleteAllHistoryManga()
        DatabaseController.instance.deleteAllReadChapter()
        waitFor {
            stored<Manga> { DatabaseController.instance.getAllDownloadedManga(it) }.isEmpty() &&
                stored<Manga> { DatabaseController.instance.getAllHistoryManga(it) }.isEmpty() &&
                stored<String> { DatabaseController.instance.getReadChapterIdsByMangaId("one-piece_142", MangaSource.MangaHub, it) }.isEmpty()
        }
    }

    /** The files the page rows of [chapter] point at. */
    private fun pageFiles(chapter: Chapter): List<File> {
        // Set by the listener's onSuccess, so it stays null until the query answers, and the wait
        // below depends on that.
        var result: ChapterDetails? = null
        DatabaseController.instance.getAllChapterDetailsByChapterId(chapter, object : DatabaseController.SingleQueryDBListener<ChapterDetails> {
            override fun onSuccess(item: ChapterDetails) { result = item }
            // Errors are rethrown rather than left to keep result null forever.
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        waitFor { result != null }
        // Each image entry holds a path at index 1 relative to the image cache, so the file is
        // imageCachePath + it[1].
        return result!!.images.map { File(FileController.instance.imageCachePath + it[1]) }
    }

    /** Chooses the first two rows of the dialog and downloads them; returns their chapter ids. */
    private fun downloadFirstTwo(manga: Manga, pages: Int): List<Chapter> {
        val dialog = openDialog(manga)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows(list).size >= 2 }
        // Ticks the first two rows; the ids on the next line assume rows and presenter items share
        // the same order.
        rows(list).take(2).forEach { it.findViewById<View>(R.id.ll_parent).performClick() }
        val chosen = dialog.presenter.items.take(2).map { it.chapter.id }
        dialog.requireView().findViewById<View>(R.id.btn_download_selected).performClick()
        // Returns only when exactly two chapters are stored and each has `pages` page files, all
        // non-empty; with pages = 4 that means 8 files.
        waitFor { downloadedChapters(manga.id).size == 2 && downloadedChapters(manga.id).all { c -> pageFiles(c).size == pages && pageFiles(c).all { it.length() > 0 } } }
        val stored = downloadedChapters(manga.id)
        // Compared as sets, so the stored order does not matter.
        assertEquals(chosen.toSet(), stored.map { it.id }.toSet())
        return stored
    }

    @Test
    fun dialogDownloadsChosenChaptersIntoFilesAndRowsWithNotification() {
        val manga = Manga("5d0e1c2b3a4f5e6d7c8b9a01", MangaSource.MangaEden, "Iron Garden", "5d/iron-garden.png", null, null)
        val dialog = openDialog(manga)
        val view = dialog.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The dialog lists six chapters for this manga.
        waitFor { rows(list).size == 6 }
        assertEquals("6 chapters", text(view, R.id.tv_chapter_total))
        // Newest first: chapter 6 heads the list.
        assertEquals(listOf("6", "5", "4", "3", "2", "1"), rows(list).map { text(it, R.id.tv_chapter_number) })

        rows(list)[0].findViewById<View>(R.id.ll_parent).performClick()
        rows(list)[1].findViewById<View>(R.id.ll_parent).performClick()
        // Two rows ticked, so the counter reads 2.
        assertEquals("2", text(view, R.id.tv_selected_count))
        view.findViewById<View>(R.id.btn_oldest).performClick()
        // btn_oldest reverses the list, so chapter 1 is now on top.
        assertEquals("1", text(rows(list)[0], R.id.tv_chapter_number))
        // The choice survives the order switch: the ticks move to the last two rows.
        assertEquals(listOf(false, false, false, false, true, true), rows(list).map { it.findViewById<View>(R.id.imv_ticked).visibility == View.VISIBLE })
        // The notification's removal timer runs on this clock, so the completion notice stays until it moves.
        val clock = TestScheduler()
        // From here on, Schedulers.computation() returns the test clock, which only moves when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            view.findViewById<View>(R.id.btn_download_selected).performClick()
            // Starting the download closes the dialog and posts the notification.
            waitFor { !dialog.isAdded && notifications.isNotEmpty() }
            assertEquals("Downloading chapters Iron Garden", notifications[0].extras.getString(Notification.EXTRA_TITLE))
            waitFor { downloadedChapters(manga.id).size == 2 }
            val files = downloadedChapters(manga.id).flatMap { pageFiles(it) }
            // Two chapters of five pages each give 10 files.
            assertEquals(10, files.size)
            waitFor { files.all { it.length() > 0 } && notifications[0].extras.getString(Notification.EXTRA_TEXT) == "Download complete" }
            // One second on the test clock fires the removal timer.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            assertTrue(notifications.isEmpty())
        } finally {
            // Put back in finally so later tests get the real computation scheduler even when an
            // assertion above fails.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        // The ticked rows were chapters 6 and 5 (the top two before the switch), so their ids end
        // in c5 and c6; sorting makes the check order-free.
        assertEquals(listOf("${manga.id}c5", "${manga.id}c6"), downloadedChapters(manga.id).map { it.id }.sorted())
    }

    @Test
    fun downloadsScreenReadsChapterOfflineAndDeletesChapterAndManga() {
        val manga = Manga("one-piece_142", MangaSource.MangaHub, "One Piece", "cover/one-piece_142.png", null, "one-piece_142")
        // The chapters of this manga have four pages each.
        val stored = downloadFirstTwo(manga, 4)
        // Stored before MainActivity opens.
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(app))
        val main = openMain()
        drawer(main, R.id.nav_downloaded)
        // Reassigned later, because coming back to the downloads screen shows a new list view.
        var mangaList = (shown(main) as DownloadFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { titles(mangaList).contains("One Piece") }
        main.findViewById<View>(R.id.tv_display_header).performClick()
        // The display rows sit in the right drawer, and the header is tapped before the list row;
        // the choice is stored in Hawk.
        main.findViewById<View>(R.id.tv_display_list).performClick()
        assertEquals(DisplayMode.LIST, Hawk.get<DisplayMode>(SharePrefs.DOWNLOAD_DISPLAY.value))
        rows(mangaList)[titles(mangaList).indexOf("One Piece")].performClick()
        waitFor { shown(main) is DownloadChapterFragment }
        val chapters = shown(main) as DownloadChapterFragment
        // The chapter list is the first RecyclerView child of the swipe layout.
        val chapterList = chapters.requireView().findViewById<ViewGroup>(R.id.swipe_refresh_layout).children.filterIsInstance<RecyclerView>().first()
        waitFor { rows(chapterList).size == 2 }
        assertEquals("2 chapters", text(chapters.requireView(), R.id.tv_chapter_total))
        // Lists exactly the two chapters that downloadFirstTwo stored.
        assertEquals(stored.map { it.id }.toSet(), chapters.presenter.items.map { it.chapter.id }.toSet())

        // With the server failing, the reader can only show pages from the downloaded files.
        server.setFailing(true)
        try {
            val read = chapters.presenter.items[0].chapter
            rows(chapterList)[0].findViewById<View>(R.id.ll_parent).performClick()
            val reader = next(main, FullScreenActivity::class.java)
            val bundle = reader.intent.getBundleExtra(FullScreenActivity.KEY_FRAGMENT_BUNDLE)!!
            assertEquals(manga.id, bundle.getParcelable<Manga>(ContentViewerFragment.KEY_MANGA)!!.id)
            // "Page 1/4" shows that all four stored pages were found.
            waitFor { reader.findViewById<TextView>(R.id.tv_chapter_title).text.endsWith("Page 1/4") }
            val viewer = reader.supportFragmentManager.fragments.filterIsInstance<ContentViewerFragment>().first()
            // The viewer's offline paths are the same files that the database's page rows point
            // at.
            assertEquals(pageFiles(read).map { it.path }.toSet(), viewer.presenter.items.map { it.offlineImage }.toSet())
        } finally {
            server.setFailing(false)
        }

        // "Download more" opens the dialog in the fragment's parent manager, not in the detail
        // activity.
        chapters.requireView().findViewById<View>(R.id.bt_download_more).performClick()
        waitFor { chapters.parentFragmentManager.findFragmentByTag(DownloadChapterDialog::class.java.name) != null }
        val more = chapters.parentFragmentManager.findFragmentByTag(DownloadChapterDialog::class.java.name) as DownloadChapterDialog
        // The dialog offers all 12 chapters from the server, not just the two downloaded.
        assertEquals("12 chapters", text(more.requireView(), R.id.tv_chapter_total))
        more.dismiss()

        val deleted = chapters.presenter.items[1].chapter
        // Captured before the delete, while the database still has the chapter's page rows.
        val deletedFiles = pageFiles(deleted)
        rows(chapterList)[1].findViewById<View>(R.id.imv_delete).performClick()
        // Deleting removes both the stored chapter and its page files.
        waitFor { downloadedChapters(manga.id).size == 1 && deletedFiles.none { it.exists() } }
        // Runs 100 ms of main-looper time before the list is expected to shrink to one row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitFor { rows(chapterList).size == 1 }

        // The remaining chapter's files are read now, because deleting the manga removes its rows.
        val leftFiles = pageFiles(downloadedChapters(manga.id)[0])
        main.onBackPressed()
        waitFor { shown(main) is DownloadFragment }
        val downloads = (shown(main) as DownloadFragment).requireView()
        mangaList = downloads.findViewById(R.id.recycler_view)
        waitFor { titles(mangaList).contains("One Piece") }
        // One span, because LIST was chosen earlier on this screen.
        assertEquals(1, (mangaList.layoutManager as GridLayoutManager).spanCount)
        rows(mangaList)[titles(mangaList).indexOf("One Piece")].findViewById<View>(R.id.btn_delete).performClick()
        // Deleting the manga removes its last chapter and that chapter's files.
        waitFor { downloadedChapters(manga.id).isEmpty() && leftFiles.none { it.exists() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The last manga gone, the empty view replaces the list.
        waitFor { !titles(mangaList).contains("One Piece") || downloads.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }
}
