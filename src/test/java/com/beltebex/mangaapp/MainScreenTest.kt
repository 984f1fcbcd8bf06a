/*
 * Covers the source picker, the main activity's drawer, back navigation, the home sections and the
 * dialogs that ask before leaving the app. The source tests check the stored language and
 * catalogue for two source tiles, and check that the picker stays open and shows a notice when the
 * server fails. idle runs the main looper and, given an activity, draws its window so drawers
 * finish sliding; the helpers read toolbar titles and find shown dialogs by their message. The
 * last test checks that the introduction dialog shows once across two MainActivity instances and
 * that feedback and rating start activities only after the user confirms.
 */
package com.beltebex.mangaapp

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MainScreenTest : AppTestBase() {

    /**
     * The language 0 catalogue in the order the app stores it.
     */
    private val english = listOf("Iron Garden", "Quiet Harbor", "Paper Lanterns", "Star Courier", "Night Bakery")

    /** Lets animations run; drawing the window is what moves a sliding drawer. */
    private fun idle(main: MainActivity? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The window is drawn into a 480 by 800 bitmap.
        main?.window?.decorView?.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openHome(): MainActivity {
        val main = openMain()
        // Waits until the catalogue is loaded and not empty.
        waitFor { !MyApplication.instance().mangaEden.isNullOrEmpty() }
        idle()
        return main
    }

    /**
     * Collects the text of every TextView under the view, searching depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun drawerItem(main: MainActivity, id: Int) {
        drawer(main, id)
        idle()
    }

    private fun title(main: MainActivity) = main.findViewById<TextView>(R.id.toolbar_title).text.toString()

    /**
     * Picks the shown dialogs whose message text equals the given string resource.
     */
    private fun dialogsSaying(message: Int) = ShadowDialog.getShownDialogs()
            .filter { (it.findViewById<TextView>(android.R.id.message)?.text ?: "") == it.context.getString(message) }

    @Test
    fun sourceTileLoadsCatalogueOpensMainAndSettingsComesBack() {
        val source = Robolectric.buildActivity(SourceMangaActivity::class.java).setup().get()
        source.findViewById<View>(R.id.ll_manga_fox).performClick()
        // Tapping a tile loads the catalogue and then finishes the picker.
        waitFor { source.isFinishing }
        assertEquals(0, Hawk.get<Int>(SharePrefs.LANGUAGE.value))
        assertEquals(english, MyApplication.instance().mangaEden!!.map { it.title })
        val flags = shadowOf(source).peekNextStartedActivity().flags
        // The main activity is started with FLAG_ACTIVITY_CLEAR_TASK, so the picker is not left
        // behind it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val main = next(source, MainActivity::class.java)

        drawerItem(main, R.id.nav_setting)
        main.findViewById<View>(R.id.ll_choose_own_language).performClick()
        val again = next(main, SourceMangaActivity::class.java)
        again.findViewById<View>(R.id.ll_manga_eden).performClick()
        waitFor { again.isFinishing }
        // The second tile stores language 1 and loads a four-title Italian catalogue.
        assertEquals(1, Hawk.get<Int>(SharePrefs.LANGUAGE.value))
        assertEquals(listOf("Il Giardino di Ferro", "Porto Silenzioso", "Lanterne di Carta", "Il Corriere delle Stelle"),
                MyApplication.instance().mangaEden!!.map { it.title })
    }

    @Test
    fun sourceScreenStaysAndTellsTheUserWhenTheServerFails() {
        val source = Robolectric.buildActivity(SourceMangaActivity::class.java).setup().get()
        val notice = source.getString(R.string.notification_data_load_fail)
        server.setFailing(true)
        try {
            source.findViewById<View>(R.id.ll_manga_reader).performClick()
            // The failure shows as a text in the picker's own window.
            waitFor { notice in texts(source.window.decorView) }
        } finally {
            server.setFailing(false)
        }
        assertFalse(source.isFinishing)
        assertNull(shadowOf(source).nextStartedActivity)
        // No dialog is left showing after the failure.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun drawerOpensDestinationsWithTheirTitlesAndBackClosesDrawerThenLeaves() {
        // Marked as shown beforehand so the introduction dialog does not appear.
        Hawk.put(SharePrefs.IS_SHOWED_INTRODUCE.value, true)
        val main = openHome()
        assertEquals("Home", title(main))
        val labels = mapOf(R.id.nav_category to R.string.menu_category, R.id.nav_manga_hub to R.string.menu_manga_hub,
                R.id.nav_history to R.string.menu_history, R.id.nav_downloaded to R.string.menu_downloaded,
                R.id.nav_setting to R.string.menu_setting, R.id.nav_favorites to R.string.menu_favorites)
        // Favorites is the last destination, so the filter below acts on the favourites screen.
        labels.forEach { (item, label) ->
            drawerItem(main, item)
            assertEquals(main.getString(label), title(main))
        }

        // Favourites: the filter button opens the right drawer; its display row reaches the screen and is stored.
        shadowOf(main).clickMenuItem(R.id.action_filter)
        idle(main)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        main.findViewById<View>(R.id.tv_display_header).performClick()
        main.findViewById<View>(R.id.tv_display_list).performClick()
        idle(main)
        assertEquals(DisplayMode.LIST, Hawk.get<DisplayMode>(SharePrefs.FAVORITE_DISPLAY.value))
        assertEquals(1, (main.findViewById<RecyclerView>(R.id.recycler_view).layoutManager as GridLayoutManager).spanCount)
        // Choosing a display row also closes the right drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))

        drawer.openDrawer(GravityCompat.START)
        idle(main)
        // The first back press closes the open drawer and does not leave the screen.
        main.onBackPressed()
        idle(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("Favorites", title(main))
        // The second goes from Favorites back to Home, and only the third finishes the activity.
        main.onBackPressed()
        idle(main)
        assertEquals("Home", title(main))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsFourSortedSectionsAndOpensItemViewAllAndSearch() {
        Hawk.put(SharePrefs.IS_SHOWED_INTRODUCE.value, true)
        val main = openHome()
        val sections = main.findViewById<ViewGroup>(R.id.ll_manga).let { ll ->
            (0 until ll.childCount).map { ll.getChildAt(it) }.filterIsInstance<RecyclerView>()
        }
        val byDate = listOf("Iron Garden", "Star Courier", "Quiet Harbor", "Night Bakery", "Paper Lanterns")
        val byHits = listOf("Star Courier", "Iron Garden", "Quiet Harbor", "Night Bakery", "Paper Lanterns")
        // The four sections: by date, by hits, completed, and alphabetical.
        assertEquals(listOf(byDate, byHits, listOf("Quiet Harbor", "Night Bakery"), english.sortedBy { it }),
                sections.map { rv -> (rv.adapter as HomeMangaAdapter).items.map { it!!.manga.title } })

        assertEquals("Night Bakery", openDetail(main, sections[2], 1))

        shadowOf(main).clickMenuItem(R.id.action_search)
        assertEquals(SearchFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra("KEY_FRAGMENT_TAG"))

        main.findViewById<View>(R.id.ll_view_all_latest_updates).performClick()
        idle()
        // "View all" on latest updates swaps in that list, with its own toolbar title.
        assertEquals(main.getString(R.string.menu_latest_manga), title(main))
    }

    @Test
    fun introductionShowsOnceAndFeedbackAndRatingAskBeforeSending() {
        val main = openHome()
        // A second MainActivity must not show the introduction again, so one dialog is counted in
        // total.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(1, dialogsSaying(R.string.introduce_message).size)

        // Opens a drawer item, checks that nothing starts before the confirmation, then presses
        // the positive button and returns the intent that it starts.
        fun confirm(item: Int, message: Int): Intent {
            drawerItem(main, item)
            assertNull(shadowOf(main).nextStartedActivity)
            (dialogsSaying(message).single() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            return shadowOf(main).nextStartedActivity
        }
        val mail = confirm(R.id.nav_feedback, R.string.feedback_msg)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Feedback starts a SENDTO intent to the address in the feedback_email string resource.
        assertEquals("mailto:" + main.getString(R.string.feedback_email), mail.dataString)
        val store = confirm(R.id.nav_rate_us, R.string.rating_msg)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Rating opens the store page for this package.
        assertEquals("market://details?id=" + main.packageName, store.dataString)
    }
}
