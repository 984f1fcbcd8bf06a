/*
 * Checks the search screen against both sources. For MangaEden, the catalogue held in
 * MyApplication is filtered as text is typed; for MangaHub, the server is queried when the search
 * action is submitted. openSearch reaches the main screen, optionally edits the catalogue, then
 * opens search, and type, chooseCategory and results drive and read that one screen.
 */
package com.beltebex.mangaapp

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SearchTest : AppTestBase() {

    /** [listed] may change the catalogue the search screen takes. */
    private fun openSearch(listed: (MutableList<Manga>) -> Unit = {}): SecondaryActivity {
        // As in StartTest, a stored current version code skips the first-run tour.
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(MyApplication.instance()))
        val main = openMain()
        waitFor { MyApplication.instance().mangaEden?.isNotEmpty() == true }
        // The catalogue is swapped for an edited copy before search opens, because the search
        // screen takes it when it starts.
        MyApplication.instance().run { mangaEden = mangaEden!!.toMutableList().also(listed) }
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = next(main, SecondaryActivity::class.java)
        waitFor { search.supportFragmentManager.fragments.any { it is SearchFragment } }
        return search
    }

    /** Titles the results list shows, in order; empty when the empty screen is up instead. */
    private fun results(a: Activity): List<String?> {
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // The pair of visibilities picks the case; a mismatch returns a one-item text instead of
        // failing, so it never equals expected titles and shows up in a failed comparison.
        return when (listOf<View>(list, a.findViewById(R.id.layout_empty_manga)).map { it.visibility == View.VISIBLE }) {
            listOf(true, false) -> titles(list)
            listOf(false, true) -> emptyList()
            else -> listOf("<list and empty screen both shown or both hidden>")
        }
    }

    private fun type(a: Activity, text: String, submit: Boolean) {
        val box = a.findViewById<EditText>(R.id.edt_search)
        box.setText(text)
        // Without submit only the text changes; the MangaEden test relies on that alone to filter,
        // while the MangaHub test submits to send its query.
        if (submit) box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun chooseCategory(a: Activity, title: String) {
        val spinner = a.findViewById<Spinner>(R.id.spinner_category)
        // first throws if no entry equals title, so category names must match the adapter text
        // exactly.
        val position = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == title }
        spinner.setSelection(position)
        // Spinner reports a new selection to its listener during layout, so measuring and laying
        // it out is what makes setSelection take effect.
        spinner.measure(0, 0)
        spinner.layout(0, 0, 1080, 100)
        waitFor { true }
    }

    @Test
    fun edenSearchFiltersCatalogueByTitleAndCategory() {
        // A catalogue entry without a title matches no text.
        val a = openSearch { it.add(Manga("untitled", MangaSource.MangaEden, null, null, null, null)) }
        // "e" matches five titles but not the untitled entry; matching ignores case, as "bakery"
        // finding "Night Bakery" below shows.
        type(a, "e", false)
        waitFor { results(a) == listOf("Iron Garden", "Quiet Harbor", "Paper Lanterns", "Star Courier", "Night Bakery") }
        chooseCategory(a, "Comedy")
        waitFor { results(a) == listOf("Paper Lanterns", "Night Bakery") }
        // Comedy stays chosen while the text changes, so each later result is filtered by both.
        type(a, "bakery", false)
        waitFor { results(a) == listOf("Night Bakery") }
        type(a, "zzz", false)
        waitFor { results(a).isEmpty() }

        type(a, "lantern", false)
        waitFor { results(a) == listOf("Paper Lanterns") }
        assertEquals("Paper Lanterns", openDetail(a, a.findViewById(R.id.recycler_view), 0))
    }

    @Test
    fun hubSearchAsksServerWithTitleAndGenre() {
        val a = openSearch()
        a.findViewById<View>(R.id.rd_manga_hub).performClick()
        // The hub's category list, eleven entries counting "All categories", must be loaded before
        // a category can be chosen.
        waitFor { a.findViewById<Spinner>(R.id.spinner_category).adapter?.count == 11 }
        val ar = listOf("Night Parade", "Thorn Garden", "Harbor Lights", "Blue Orchard", "Cinder Heart", "Red Harbor")
        type(a, "ar", true)
        waitFor { results(a) == ar }
        chooseCategory(a, "Horror")
        waitFor { results(a) == listOf("Night Parade", "Thorn Garden") }
        // Going back to "All categories" drops the genre and brings back the six title-only
        // results.
        chooseCategory(a, "All categories")
        waitFor { results(a) == ar }
        // One Piece also matches but is left out of MangaHub results.
        type(a, "one", true)
        waitFor { results(a) == listOf("Bone Orchestra") }
        type(a, "zzz", true)
        waitFor { results(a).isEmpty() }
        // Empty text asks nothing and takes the progress dialog down.
        type(a, "", true)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
