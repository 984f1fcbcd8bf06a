/*
 * Drives the reader screen end to end: each test stores reader settings with Hawk, opens a chapter
 * through the main, detail and chapter-list screens, and then checks the page list, the title bar
 * and what gets written to the database. open sets the shared reader field, so it must run before
 * list, pages, title or tap are used, because all of them read from that activity. Pages are
 * compared as image URLs built from the test server's address.
 */
package com.beltebex.mangaapp

import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.ContentViewerMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.full.FullScreenActivity
import com.beltebex.mangaapp.ui.list.content_viewer.ContentAdapter
import com.beltebex.mangaapp.utils.SizeUtils
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.ads.nativetemplates.TemplateView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * A fixed screen size means the same page counts as completely visible on every run, so tap always
 * hits the same page.
 */
@Config(qualifiers = "w360dp-h800dp")
class ReaderTest : AppTestBase() {

    private lateinit var reader: FullScreenActivity

    /**
     * With hub true, the drawer first switches the main screen to the hub entry, so the title and
     * chapter are looked up in that source instead.
     */
    private fun open(title: String, chapter: String, hub: Boolean = false) {
        val main = openMain()
        if (hub) drawer(main, R.id.nav_manga_hub)
        val detail = openDetailOf(main, title)
        tapChapter(detail, chapter)
        reader = next(detail, FullScreenActivity::class.java)
    }

    private val list get() = reader.findViewById<RecyclerView>(R.id.recycler_view)

    private fun pages() = (list.adapter as ContentAdapter).items.map { it?.image }

    private fun title() = reader.findViewById<TextView>(R.id.tv_chapter_title).text.toString()

    /** A tap on the page on screen at [x] (a fraction of its width), once its image is shown. */
    private fun tap(x: Float) {
        fun page() = list.findViewHolderForAdapterPosition((list.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition())?.itemView?.all(PhotoView::class.java)?.first()
        settle { page()?.drawable != null }
        val view = page()!!
        // Down and up share one timestamp, so the pair reads as an instant tap at x times the
        // width, half way down; for example, x = 0.9 touches 90% of the way across the page.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width * x, view.height / 2f, 0))
    }

    @Test
    fun edenPagesTurnOnSideTapsAndNextChapterLoadsAtTheEnd() {
        Hawk.put(SharePrefs.SETTING_READING_MODE.value, ReadingMode.PAGINATED)
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.LEFT_TO_RIGHT)
        Hawk.put(SharePrefs.SETTING_PAGE_MARGIN.value, 12)
        open("Iron Garden", "1")
        // Chapter n of this title has five pages, numbered 0 to 4 in their URLs, under a path
        // ending in c followed by n.
        val chapter = { n: Int -> (0..4).map { "${server.url()}img/eden/5d0e1c2b3a4f5e6d7c8b9a01c$n/$it.png" } }
        settle { pages() == chapter(1) && list.childCount > 0 }
        assertEquals(SizeUtils.dpToPx(12), list.layoutManager!!.getRightDecorationWidth(list.getChildAt(0)))
        // The first pair has no tap and only checks the start at page 1; after that, a tap at 90%
        // goes forward, one at 10% goes back, and one at 90% goes forward again.
        for ((x, page) in listOf(0.5f to 1, 0.9f to 2, 0.1f to 1, 0.9f to 2)) {
            if (x != 0.5f) tap(x)
            settle { title() == "Chapter 1 - Page $page/5" }
        }
        tap(0.9f)
        // Three pages from the end the next chapter is appended (more may follow) and marked read.
        settle { pages().take(10) == chapter(1) + chapter(2) }
        // Read ids are the manga id followed by c and the chapter number, so both the opened
        // chapter 1 and the appended chapter 2 must be recorded.
        val read = (1..2).map { "5d0e1c2b3a4f5e6d7c8b9a01c$it" }
        waitFor { stored<String> { DatabaseController.instance.getReadChapterIdsByMangaId(
            "5d0e1c2b3a4f5e6d7c8b9a01", MangaSource.MangaEden, it) }.containsAll(read) }
    }

    @Test
    fun hubPagesRunTopToBottomInOrder() {
        // No reading settings are stored here, so the defaults apply; the orientation check below
        // shows that they give a vertical list.
        open("Blue Orchard", "3.0", hub = true)
        settle { pages().size >= 4 }
        // Chapter "3.0" loads its pages from a path ending in 3, numbered from 1.
        assertEquals((1..4).map { "${server.url()}img/hub/blue-orchard/3/$it.png" }, pages().take(4))
        assertEquals("Chapter 3 - Page 1/4", title())
        assertEquals(RecyclerView.VERTICAL, (list.layoutManager as LinearLayoutManager).orientation)
    }

    @Test
    fun quickMenuRotatesChangesDirectionAndFavourites() {
        open("Iron Garden", "2")
        settle { pages().size >= 5 }
        // The menu and app bar start shown; a centre tap hides them, the next one shows them again.
        tap(0.5f)
        settle { reader.findViewById<View>(R.id.setting_menu_view).visibility == View.GONE }
        tap(0.5f)
        settle { reader.findViewById<View>(R.id.setting_menu_view).isShown && reader.findViewById<View>(R.id.app_bar).isShown }
        // Each option stores the direction in Hawk and rebuilds the layout at once: right to left
        // gives a horizontal, reversed list, and top to bottom gives neither. The decoration count
        // stays at 1, so the page gap is replaced rather than stacked.
        for ((option, direction) in listOf(R.id.tv_right_left to ReadingDirection.RIGHT_TO_LEFT, R.id.tv_top_bottom to ReadingDirection.UP_TO_DOWN)) {
            reader.findViewById<View>(option).performClick()
            assertEquals(direction, Hawk.get<ReadingDirection>(SharePrefs.SETTING_READING_DIRECTION.value))
            val layout = list.layoutManager as LinearLayoutManager
            assertEquals(direction == ReadingDirection.RIGHT_TO_LEFT, layout.orientation == RecyclerView.HORIZONTAL && layout.reverseLayout)
            assertEquals(1, list.itemDecorationCount)
        }
        reader.findViewById<View>(R.id.tv_landscape).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.requestedOrientation)
        reader.findViewById<View>(R.id.imv_favorite).performClick()
        waitFor { stored<Manga> { DatabaseController.instance.getAllFavoriteManga(it) }.map { it.title } == listOf("Iron Garden") }
    }

    @Test
    fun edenAdRowFollowsNinePagesAndTheTitleCountsOnlyPages() {
        Hawk.put(SharePrefs.SETTING_READING_MODE.value, ReadingMode.PAGINATED)
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.LEFT_TO_RIGHT)
        open("Star Courier", "1")
        val page = { p: Int -> "${server.url()}img/eden/5d0e1c2b3a4f5e6d7c8b9a04c1/$p.png" }
        settle { pages().size >= 13 }
        // Nine pages (0 to 8) come first, then a row whose image is the empty string, then pages 9
        // to 11: thirteen rows for twelve pages.
        assertEquals((0..8).map(page) + "" + (9..11).map(page), pages().take(13))
        assertEquals(ContentViewerMode.ADS_PAGINATED.value, list.adapter!!.getItemViewType(9))
        // Near the end the next chapter is appended (the title restarts at page 1); then back to the ad and on.
        list.smoothScrollToPosition(11)
        settle { pages().size > 13 && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        list.smoothScrollToPosition(9)
        settle { (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 9 && list.scrollState == 0 }
        // The ad stand-in serves nothing: the request is logged unfilled and the template stays hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(9)!!.itemView.all(TemplateView::class.java).single().visibility)
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").any { it.msg == "admob_native_fail Bundle[{error=3}]" })
        list.smoothScrollToPosition(10)
        // Position 10 holds page image 9, the tenth page; the title reads 10/12 because the ad row
        // counts neither in the page number nor in the total.
        settle { title() == "Chapter 1 - Page 10/12" }
    }
}
