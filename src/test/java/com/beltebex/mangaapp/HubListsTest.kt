/*
 * Tests the MangaHub home screen, reached from the drawer, and its "view all" lists, which load in
 * pages. The home shows four sections, or an empty layout when the server fails. Lists start with
 * 29 titles and grow to 35 when scrolled to the end; a refresh brings them back to 29, and paging
 * then goes on from the same place. One Piece is checked never to appear, and the All Manga sort
 * rows produce the orders the popular and latest lists show.
 */
package com.beltebex.mangaapp

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.home_manga_hub.HomeHubFragment
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** MangaHub home and paged lists against the stand-in (36 titles; one-piece_142 is excluded by the app). */
class HubListsTest : AppTestBase() {

    /**
     * The eight completed titles, used for both the home section and its "view all" list.
     */
    private val completed = listOf("Blue Orchard", "Moon Tailor", "Cinder Heart", "Frost Letters", "Red Harbor",
        "Granite Saint", "Jade Runner", "Velvet Rain")

    private fun list(main: MainActivity): RecyclerView? = shown(main)?.view?.findViewById(R.id.recycler_view)

    /** The hub home's four section lists, top to bottom. */
    private fun sections(main: MainActivity): List<RecyclerView> {
        val column = main.findViewById<ViewGroup>(R.id.ll_manga)
        // The sections are the RecyclerView children of ll_manga in layout order; other children
        // are filtered out.
        return (0 until column.childCount).map { column.getChildAt(it) }.filterIsInstance<RecyclerView>()
    }

    /**
     * Items can be null, and a null item gives a null title.
     */
    private fun sectionTitles(section: RecyclerView) = (section.adapter as HomeMangaAdapter).items.map { it?.manga?.title }

    private fun openHub(): MainActivity {
        val main = openMain()
        drawer(main, R.id.nav_manga_hub)
        // Waits until every section has items, so the tests can read all four.
        waitFor { shown(main) is HomeHubFragment && sections(main).all { it.adapter!!.itemCount > 0 } }
        return main
    }

    private fun viewAll(main: MainActivity, row: Int): RecyclerView {
        waitFor { main.findViewById<View>(row) != null }
        main.findViewById<View>(row).performClick()
        waitFor { titles(list(main)).isNotEmpty() }
        return list(main)!!
    }

    /** Scrolls to the last row, as the user does, and waits for the next page. */
    private fun scrollToEnd(list: RecyclerView, expectedSize: Int) {
        layOut(list)
        // Scrolling to the last item, with a layout on both sides, is what makes the list ask for
        // its next page; the wait then checks the new size.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        layOut(list)
        waitFor { titles(list).size == expectedSize }
    }

    @Test
    fun homeShowsFourSectionsAndOpensDetail() {
        val main = openHub()
        val s = sections(main)
        assertEquals(4, s.size)
        assertFalse(s.any { "One Piece" in sectionTitles(it) })
        assertEquals(listOf("Ashen Crown", "Clockwork Fox", "Deep Signal"), sectionTitles(s[0]).take(3))
        assertEquals(listOf("Ember School", "Ashen Crown", "Clockwork Fox"), sectionTitles(s[1]).take(3))
        assertEquals(completed, sectionTitles(s[2]))
        assertEquals(listOf("Amber Witch", "Ashen Crown", "Blue Orchard"), sectionTitles(s[3]).take(3))
        // The fourth section holds 29 items.
        assertEquals(29, s[3].adapter!!.itemCount)
        assertEquals("Amber Witch", openDetail(main, s[3], 0))
    }

    @Test
    fun homeShowsEmptyLayoutWhenServerFails() {
        try {
            server.setFailing(true)
            val main = openMain()
            drawer(main, R.id.nav_manga_hub)
            waitFor { main.findViewById<View>(R.id.layout_empty_manga).visibility == View.VISIBLE }
            // The section column is hidden while the empty layout shows.
            assertEquals(View.GONE, main.findViewById<View>(R.id.ll_manga).visibility)
        } finally {
            server.setFailing(false)
        }
    }

    @Test
    fun latestPagesPastExcludedSlugsAlsoAfterRefresh() {
        val main = openHub()
        val list = viewAll(main, R.id.ll_view_all_latest_updates)
        assertEquals(29, titles(list).size)
        // The second round runs after a refresh, so it shows paging still starts right after the
        // first page.
        for (round in 1..2) {
            scrollToEnd(list, 35)
            val t = titles(list)
            assertEquals(listOf("Ashen Crown", "Clockwork Fox"), t.take(2))
            // Indexes 28 and 29 straddle the page boundary: with 29 titles on the first page, Red
            // Harbor is its last and Granite Saint starts the second.
            assertEquals(listOf("Red Harbor", "Granite Saint"), t.subList(28, 30))
            // Index 34, the last of 35 titles.
            assertEquals("Bone Orchestra", t.last())
            assertFalse("One Piece" in t)
            list.scrollToPosition(0)
            layOut(list)
            pull(main.findViewById(R.id.swipe_refresh_layout))
            // A refresh goes back to the first page of 29 titles.
            waitFor { titles(list).size == 29 }
        }
        assertEquals("Clockwork Fox", openDetail(main, list, 1))
    }

    @Test
    fun popularAndCompletedFromViewAll() {
        val main = openHub()
        val popular = viewAll(main, R.id.ll_view_all_popular_manga)
        assertEquals(listOf("Ember School", "Ashen Crown", "Clockwork Fox"), titles(popular).take(3))
        assertFalse("One Piece" in titles(popular))
        // After a refresh the next page still starts right after the first.
        pull(main.findViewById(R.id.swipe_refresh_layout))
        waitFor { titles(popular).size == 29 }
        // Without the refresh fix described above, this would not reach 35.
        scrollToEnd(popular, 35)
        main.onBackPressed()
        val list = viewAll(main, R.id.ll_view_all_completed_manga)
        assertEquals(completed, titles(list))
    }

    @Test
    fun allMangaSortMapsToSearchMod() {
        val main = openHub()
        val list = viewAll(main, R.id.ll_view_all_all_manga)
        assertEquals(listOf("Amber Witch", "Ashen Crown", "Blue Orchard"), titles(list).take(3))
        shadowOf(main).clickMenuItem(R.id.action_filter)
        main.findViewById<View>(R.id.tv_sort_recommendation).performClick()
        // Recommendation gives the popular order, with Ember School first.
        waitFor { titles(list).firstOrNull() == "Ember School" }
        assertEquals(listOf("Ember School", "Ashen Crown", "Clockwork Fox"), titles(list).take(3))
        main.findViewById<View>(R.id.tv_sort_latest_updates).performClick()
        waitFor { titles(list).firstOrNull() == "Ashen Crown" }
        assertEquals(listOf("Ashen Crown", "Clockwork Fox", "Deep Signal"), titles(list).take(3))
        scrollToEnd(list, 35)
        // Index 29 is the first title of the second page, Granite Saint, as in the latest list.
        assertEquals("Granite Saint", titles(list)[29])
    }
}
