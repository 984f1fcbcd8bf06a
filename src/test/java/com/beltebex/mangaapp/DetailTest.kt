/*
 * Drives the manga detail screen under Robolectric: header fields, chapter order, NEW badges and
 * read marks, error notices, the favourites and history screens, and opening a chapter in the
 * reader. Each test starts from MainActivity and opens a detail through the base class helpers,
 * which tap a list row and build the SecondaryActivity it started. Loading and database writes
 * finish in the background, so results are polled with settle or waitFor. The private helpers read
 * what the screen shows (header texts, shown rows, listed titles) or what the adapter or database
 * holds (chapter numbers, favourite and history titles).
 */
package com.beltebex.mangaapp

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.full.FullScreenActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.list.chapters.ChapterAdapter
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pins the device to 360 by 800 dp, so layouts and the number of rows shown are the same on every
 * run.
 */
@Config(qualifiers = "w360dp-h800dp")
class DetailTest : AppTestBase() {

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Header texts in a fixed order: author, chapter count, status and source, then every TextView
     * found under the tags view.
     */
    private fun header(a: Activity) = listOf(R.id.tv_author, R.id.tv_chapter_number, R.id.tv_status, R.id.tv_manga_source)
        .map { text(a, it) } + a.findViewById<View>(R.id.tags).all(TextView::class.java).map { it.text.toString() }

    /**
     * Read from the adapter's items, so rows that are off screen count too. An item without a
     * chapter gives null.
     */
    private fun numbers(list: RecyclerView) = (list.adapter as ChapterAdapter).items.map { it?.chapter?.number }

    /** Shown chapter rows: number, NEW badge shown, greyed as read. */
    private fun rows(list: RecyclerView) = list.all(View::class.java).filter { it.id == R.id.ll_parent }.map {
        // A row counts as read when its title colour equals colorTextSilverLight.
        Triple(it.findViewById<TextView>(R.id.tv_chapter_number).text.toString(), it.findViewById<View>(R.id.imv_new).isShown,
            it.findViewById<TextView>(R.id.tv_title).currentTextColor == list.context.getColor(R.color.colorTextSilverLight))
    }

    /** Titles of the rows a favourites/history screen shows. */
    private fun listed(main: Activity) = main.findViewById<View>(R.id.recycler_view).all(View::class.java)
        .filter { it.id == R.id.ll_parent }.map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Titles read from the database, not from the screen.
     */
    private fun favourites() = stored<Manga> { DatabaseController.instance.getAllFavoriteManga(it) }.map { it.title }

    private fun history() = stored<Manga> { DatabaseController.instance.getAllHistoryManga(it) }.map { it.title }

    @Test
    fun edenDetailShowsHeaderSummaryAndChapters() {
        // Opens Iron Garden from the main list and waits until the detail shows its title.
        val detail = openDetailOf(openMain(), "Iron Garden")
        assertEquals(listOf("Aki Mori", "6 chapters", "Ongoing", "MangaEden", "Action", "Fantasy"), header(detail))
        assertEquals("Iron Garden is a story served by the stand-in server.", text(detail, R.id.tv_description))
        val list = chapterList(detail)
        // The adapter holds the chapters newest first, from 6 down to 1.
        assertEquals((6 downTo 1).map { "$it" }, numbers(list))
        // Only the newest chapter, out yesterday, is less than 7 days old; its date is the last update.
        assertEquals(listOf(true, false), rows(list).take(2).map { it.second })
        // The first row's time text equals the last-update text in the header.
        assertEquals(text(detail, R.id.tv_last_update), list.getChildAt(0).findViewById<TextView>(R.id.tv_time).text.toString())
        // btn_oldest reverses the list to oldest first.
        detail.findViewById<View>(R.id.btn_oldest).performClick()
        assertEquals((1..6).map { "$it" }, numbers(list))
    }

    @Test
    fun hubDetailShowsHeaderAndChapters() {
        val main = openMain()
        // The drawer switches the main list to the hub source before a row is opened.
        drawer(main, R.id.nav_manga_hub)
        val detail = openDetailOf(main, "Blue Orchard")
        assertEquals(listOf("Tomo Sato", "10 chapters", "Completed", "MangaHub", "Drama", "Romance"), header(detail))
        // MangaHub numbers chapters with floats.
        assertEquals((10 downTo 1).map { "$it.0" }, numbers(chapterList(detail)))
    }

    @Test
    fun detailWithoutNetworkOrServerShowsOnlyNotice() {
        val main = openMain()
        val manager = main.getSystemService(ConnectivityManager::class.java)
        // Saved so the finally block can put the network back.
        val network = manager.activeNetworkInfo
        // The first pass removes the network. The second keeps the network but makes the server
        // fail, and its notice starts with HTTP 500.
        for (notice in listOf("No network connection.", "HTTP 500 ")) {
            if (notice == "HTTP 500 ") server.setFailing(true) else shadowOf(manager).setActiveNetworkInfo(null)
            try {
                tapRow(main, "Iron Garden")
                val detail = next(main, SecondaryActivity::class.java)
                // The notice may carry more text after its start, so only the prefix is matched.
                settle { detail.window.decorView.all(TextView::class.java).any { it.text.startsWith(notice) } }
                // When loading fails, no manga title is filled in.
                assertEquals("", text(detail, R.id.tv_title))
            } finally {
                // Restoring both states in finally keeps one pass's failure from leaking into the
                // next pass or test.
                shadowOf(manager).setActiveNetworkInfo(network)
                server.setFailing(false)
            }
        }
    }

    @Test
    fun favouriteFromDetailIsListedOnFavouritesScreenAndRemoved() {
        val main = openMain()
        val detail = openDetailOf(main, "Star Courier")
        drawer(main, R.id.nav_favorites)
        // The database is emptied before each test, so the favourites screen starts on its empty
        // view.
        settle { main.findViewById<View>(R.id.ll_empty).isShown }
        // Tapping the heart on the detail screen stores the favourite, and main's favourites
        // screen must then list it.
        detail.findViewById<View>(R.id.btn_favorite).performClick()
        waitFor { favourites() == listOf("Star Courier") }
        settle { listed(main) == listOf("Star Courier") }
        // Opened from the favourites screen the heart is on; off empties the screen.
        val again = openDetailOf(main, "Star Courier")
        // createdFromResId shows the heart drawing the filled ic_favorite icon, meaning the manga
        // is already a favourite.
        settle { shadowOf(again.findViewById<ImageView>(R.id.btn_favorite).drawable).createdFromResId == R.drawable.ic_favorite }
        again.findViewById<View>(R.id.btn_favorite).performClick()
        waitFor { favourites().isEmpty() }
        // Once the only favourite is removed, the empty view shows again.
        settle { main.findViewById<View>(R.id.ll_empty).isShown }
    }

    @Test
    fun favouritesAndHistoryScreensSortSwitchLayoutOpenAndRemove() {
        // Stores two Eden manga, by id suffix 2 and 1, as both favourite and history before main
        // opens.
        for ((n, title) in listOf(2 to "Quiet Harbor", 1 to "Iron Garden")) {
            val manga = Manga(id = "5d0e1c2b3a4f5e6d7c8b9a0$n", mangaSource = MangaSource.MangaEden, title = title,
                image = null, author = null, updatedDate = null, slug = null, mangaStatus = null)
            DatabaseController.instance.insertFavoriteManga(manga)
            DatabaseController.instance.insertHistoryManga(manga)
            // Waits for each pair of writes before the next manga is stored.
            waitFor { favourites().contains(title) && history().contains(title) }
        }
        val main = openMain()
        // The same checks run on the favourites and history screens, each with its own
        // display-mode key.
        for ((screen, key) in listOf(R.id.nav_favorites to SharePrefs.FAVORITE_DISPLAY, R.id.nav_history to SharePrefs.HISTORY_DISPLAY)) {
            drawer(main, screen)
            // Before any sort is chosen, Quiet Harbor is listed before Iron Garden.
            settle { listed(main) == listOf("Quiet Harbor", "Iron Garden") }
            main.findViewById<View>(R.id.tv_sort_alphabetically).performClick()
            // Alphabetical order puts Iron Garden first.
            settle { listed(main) == listOf("Iron Garden", "Quiet Harbor") }
            main.findViewById<View>(R.id.tv_display_list).performClick()
            // List mode is recognised by the tags view each row shows: two rows give two tags
            // views.
            settle { main.findViewById<View>(R.id.recycler_view).all(View::class.java).count { it.id == R.id.tags } == 2 }
            // The chosen display mode is saved in Hawk under the screen's key.
            assertEquals(DisplayMode.LIST, Hawk.get<DisplayMode>(key.value))
            // A row on each screen must still open its detail.
            openDetailOf(main, "Iron Garden")
        }
        drawer(main, R.id.nav_favorites)
        settle { listed(main).size == 2 }
        // The heart on the Iron Garden row of the favourites list removes only that manga, which
        // leaves Quiet Harbor.
        main.findViewById<View>(R.id.recycler_view).all(View::class.java).first { it.id == R.id.ll_parent &&
            it.findViewById<TextView>(R.id.tv_title).text == "Iron Garden" }.findViewById<View>(R.id.btn_favorite).performClick()
        waitFor { favourites() == listOf("Quiet Harbor") }
    }

    @Test
    fun openingChapterStartsReaderAndWritesHistoryAndReadMark() {
        val detail = openDetailOf(openMain(), "Iron Garden")
        // Taps the newest chapter, number 6.
        tapChapter(detail, "6")
        // peek leaves the started intent in the queue rather than taking it.
        val intent = shadowOf(detail).peekNextStartedActivity()
        assertEquals(FullScreenActivity::class.java.name, intent.component?.className)
        assertEquals(ContentViewerFragment::class.java.name, intent.getStringExtra(FullScreenActivity.KEY_FRAGMENT_TAG))
        val args = intent.getBundleExtra(FullScreenActivity.KEY_FRAGMENT_BUNDLE)!!
        // Both the manga and the chapter reach the reader as parcelables in the fragment bundle.
        assertEquals("5d0e1c2b3a4f5e6d7c8b9a01", args.getParcelable<Manga>(ContentViewerFragment.KEY_MANGA)!!.id)
        assertEquals("5d0e1c2b3a4f5e6d7c8b9a01c6", args.getParcelable<Chapter>(ContentViewerFragment.KEY_CHAPTER)!!.id)
        // Opening a chapter adds its manga to history.
        waitFor { history() == listOf("Iron Garden") }
        // The read chapter is greyed and loses its NEW badge; the others stay as they were.
        val list = chapterList(detail)
        // Row 6 is now greyed with no NEW badge, and row 5 is neither greyed nor badged.
        settle { rows(list).take(2) == listOf(Triple("6", false, true), Triple("5", false, false)) }
    }
}
