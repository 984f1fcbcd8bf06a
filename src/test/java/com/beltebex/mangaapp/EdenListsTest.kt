/*
 * Checks the MangaEden lists opened from the home screen's "view all" rows against three fixed
 * orders of the same five titles: by update, by title and by hits. The tests cover refresh with a
 * working and a failing server, the completed filter, the sort rows in the right drawer, the
 * category screens from the left drawer, and a grid or list choice stored per screen in Hawk. Each
 * test builds on shared helpers from AppTestBase; viewAll waits for the catalogue and the row
 * before clicking, then returns the shown fragment's list.
 */
package com.beltebex.mangaapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragment
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.beltebex.mangaapp.ui.list.category.CategoryAdapter
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** MangaEden lists (stand-in catalogue, language 0; One Piece is excluded by the app). */
class EdenListsTest : AppTestBase() {

    /**
     * Newest update first.
     */
    private val byUpdate = listOf("Iron Garden", "Star Courier", "Quiet Harbor", "Night Bakery", "Paper Lanterns")
    private val byTitle = listOf("Iron Garden", "Night Bakery", "Paper Lanterns", "Quiet Harbor", "Star Courier")
    /**
     * Most hits first; the same order the recommendation sort produces.
     */
    private val byHits = listOf("Star Courier", "Iron Garden", "Quiet Harbor", "Night Bakery", "Paper Lanterns")

    /**
     * Null while no fragment is shown or the shown one has no recycler_view.
     */
    private fun list(main: MainActivity): RecyclerView? = shown(main)?.view?.findViewById(R.id.recycler_view)

    /** Opens a MangaEden list from the home's "view all" row [row]; waits for its rows. */
    private fun viewAll(main: MainActivity, row: Int): RecyclerView {
        // The row is clicked only once MyApplication's mangaEden catalogue is set and the row is
        // in the layout.
        waitFor { MyApplication.instance().mangaEden != null && main.findViewById<View>(row) != null }
        main.findViewById<View>(row).performClick()
        waitFor { titles(list(main)).isNotEmpty() }
        return list(main)!!
    }

    private fun tap(main: MainActivity, id: Int) = main.findViewById<View>(id).performClick()

    private fun span(list: RecyclerView) = (list.layoutManager as GridLayoutManager).spanCount

    @Test
    fun latestByUpdateRefreshesOpensDetailAndSearch() {
        val main = openMain()
        val list = viewAll(main, R.id.ll_view_all_latest_updates)
        assertEquals(byUpdate, titles(list))
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // One refresh with the server working and one with it failing; either way the list keeps
        // the same titles.
        for (failing in listOf(false, true)) {
            try {
                server.setFailing(failing)
                pull(swipe)
                waitFor { !swipe.isRefreshing }
            } finally {
                // Reset in finally so a failed wait cannot leave the server failing for the rest
                // of the test.
                server.setFailing(false)
            }
            assertEquals(byUpdate, titles(list))
        }
        // openDetail returns the title it opened; position 1 in the update order is Star Courier.
        assertEquals("Star Courier", openDetail(main, list, 1))
        shadowOf(main).clickMenuItem(R.id.action_search)
        // Search opens a new activity that names SearchFragment as its fragment tag.
        assertEquals(SearchFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra("KEY_FRAGMENT_TAG"))
    }

    @Test
    fun popularByHitsAndCompletedOnly() {
        val main = openMain()
        assertEquals(byHits, titles(viewAll(main, R.id.ll_view_all_popular_manga)))
        main.onBackPressed()
        val completed = viewAll(main, R.id.ll_view_all_completed_manga)
        // Only two of the five titles are completed.
        assertEquals(listOf("Quiet Harbor", "Night Bakery"), titles(completed))
        assertEquals("Night Bakery", openDetail(main, completed, 1))
    }

    @Test
    fun allMangaSortsByTheRightDrawer() {
        val main = openMain()
        val list = viewAll(main, R.id.ll_view_all_all_manga)
        assertEquals(byTitle, titles(list))
        shadowOf(main).clickMenuItem(R.id.action_filter)
        // Each sort row reorders the same list in place, so the titles are read straight after the
        // tap without waiting.
        for ((row, order) in listOf(R.id.tv_sort_latest_updates to byUpdate, R.id.tv_sort_recommendation to byHits,
                R.id.tv_sort_alphabetically to byTitle)) {
            tap(main, row)
            assertEquals(order, titles(list))
        }
    }

    @Test
    fun categoriesFromDrawerThenOneCategorysManga() {
        val main = openMain()
        drawer(main, R.id.nav_category)
        waitFor { shown(main) is CategoryFragment && (list(main)?.adapter as CategoryAdapter).items.isNotEmpty() }
        val categories = list(main)!!
        assertEquals(listOf("Action", "Adventure", "Comedy", "Drama"),
            (categories.adapter as CategoryAdapter).items.map { it.category.title })
        layOut(categories)
        // Position 2 in the category list is Comedy.
        categories.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_parent).performClick()
        waitFor { shown(main) is CategoryDetailsFragment && titles(list(main)).isNotEmpty() }
        assertEquals("Comedy", main.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val comedy = listOf("Night Bakery", "Paper Lanterns")
        assertEquals(comedy, titles(list(main)))
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        pull(swipe)
        waitFor { !swipe.isRefreshing }
        // A refresh leaves the Comedy list unchanged.
        assertEquals(comedy, titles(list(main)))
        assertEquals("Paper Lanterns", openDetail(main, list(main)!!, 1))
        tap(main, R.id.tv_display_list)
        // The choice is stored under the category details key.
        assertEquals(DisplayMode.LIST, Hawk.get<DisplayMode>(SharePrefs.CATEGORY_DETAILS_DISPLAY.value))
    }

    @Test
    fun gridOrListIsKeptPerScreen() {
        val main = openMain()
        viewAll(main, R.id.ll_view_all_all_manga)
        shadowOf(main).clickMenuItem(R.id.action_filter)
        tap(main, R.id.tv_display_header)
        tap(main, R.id.tv_display_list)
        assertEquals(DisplayMode.LIST, Hawk.get<DisplayMode>(SharePrefs.ALL_MANGA_DISPLAY.value))
        main.onBackPressed()
        assertEquals(3, span(viewAll(main, R.id.ll_view_all_latest_updates)))
        main.onBackPressed()
        val all = viewAll(main, R.id.ll_view_all_all_manga)
        assertEquals(1, span(all))
        assertTrue(main.findViewById<View>(R.id.tv_display_list).isSelected)
        layOut(all)
        // Only list rows have tv_author.
        assertNotNull(all.getChildAt(0).findViewById<View>(R.id.tv_author))
    }
}
