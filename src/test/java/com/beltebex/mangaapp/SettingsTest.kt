/*
 * Drives the settings screen of MainActivity and checks that each choice takes effect elsewhere:
 * stored reading settings shape a reader opened afterwards, colour and theme change the look, and
 * the clear actions remove files and history. openSettings keeps the ActivityController in
 * controller so a test can reach the activity later. historyCount turns the callback-style history
 * query into a plain number the tests can wait on.
 */
package com.beltebex.mangaapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.ContentViewerMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.full.FullScreenActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragment
import com.beltebex.mangaapp.ui.fragment.setting.SettingFragment
import com.beltebex.mangaapp.utils.SizeUtils
import com.beltebex.mangaapp.utils.UIUtils
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SettingsTest : AppTestBase() {

    private lateinit var controller: ActivityController<MainActivity>

    private fun openSettings(): MainActivity {
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(MyApplication.instance()))
        // setup runs the activity through create, start and resume before the drawer is used.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        drawer(controller.get(), R.id.nav_setting)
        waitFor { shown(controller.get()) is SettingFragment }
        return controller.get()
    }

    private fun click(a: Activity, id: Int, times: Int = 1) = repeat(times) { a.findViewById<View>(id).performClick() }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun historyCount(): Int {
        // -1 means no answer yet; a failing query leaves it there, so the wait below never sees a
        // count.
        var count = -1
        DatabaseController.instance.getAllHistoryManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) { count = items.size }
            override fun onFailure(throwable: Throwable) {}
        })
        waitFor { count >= 0 }
        return count
    }

    @Test
    fun readerUsesStoredMarginModeAndDirection() {
        val a = openSettings()
        assertEquals("5", text(a, R.id.tv_page_margin_value))
        // The margin starts at 5. Six minus taps stop at 0 and 31 plus taps stop at 30, so the
        // value is kept between 0 and 30. Then 18 minus taps leave 12, the margin checked on the
        // reader below.
        click(a, R.id.btn_minus, 6)
        assertEquals("0", text(a, R.id.tv_page_margin_value))
        click(a, R.id.btn_plus, 31)
        assertEquals("30", text(a, R.id.tv_page_margin_value))
        click(a, R.id.btn_minus, 18)
        click(a, R.id.rd_paginated)
        click(a, R.id.rd_right_to_left)

        // The reader, opened the way the chapter list opens it.
        waitFor { MyApplication.instance().mangaEden != null }
        val manga = MyApplication.instance().mangaEden!!.first { it.title == "Iron Garden" }
        // The chapter id is the manga id followed by c6, the same form the reader tests use for
        // chapter ids.
        val chapter = Chapter("${manga.id}c6", "Chapter 6", null, "6", null, MangaSource.MangaEden)
        // The outer bundle names the fragment to show; the inner one is handed to that fragment
        // with the manga and chapter.
        val args = Bundle().apply {
            putString(FullScreenActivity.KEY_FRAGMENT_TAG, ContentViewerFragment::class.java.name)
            putBundle(FullScreenActivity.KEY_FRAGMENT_BUNDLE, Bundle().apply {
                putParcelable("KEY_MANGA", manga)
                putParcelable("KEY_CHAPTER", chapter)
            })
        }
        val reader = Robolectric.buildActivity(FullScreenActivity::class.java,
            Intent(a, FullScreenActivity::class.java).putExtras(args)).setup().get()
        val pages = reader.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both the page gap and the rows, because the layout and the view type are only
        // checked once rows exist.
        waitFor { pages.itemDecorationCount == 1 && (pages.adapter?.itemCount ?: 0) > 0 }
        val layout = pages.layoutManager as LinearLayoutManager
        assertEquals(RecyclerView.HORIZONTAL, layout.orientation)
        assertTrue(layout.reverseLayout)
        assertEquals(ContentViewerMode.RIGHT_LEFT_PAGINATED.value, pages.adapter!!.getItemViewType(0))
        val gap = Rect()
        // Asking the decoration for the offsets of a fresh view with an empty State gives the gap
        // without needing a laid-out row; 12 dp matches the margin set above.
        pages.getItemDecorationAt(0).getItemOffsets(gap, View(reader), pages, RecyclerView.State())
        assertEquals(SizeUtils.dpToPx(12), gap.right)
    }

    @Test
    fun colourAppliesAfterRestartAndThemeAtOnce() {
        val a = openSettings()
        click(a, R.id.v_blue)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_apply).visibility)
        click(a, R.id.btn_apply)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { a.findViewById<View>(R.id.btn_apply).visibility == View.INVISIBLE }
        val blue = ContextCompat.getColor(a, R.color.colorBlue)
        assertTrue(blue != UIUtils.getColor(R.attr.colorAppPrimary, a))
        assertEquals(blue, UIUtils.getColor(R.attr.colorAppPrimary, openMain()))

        // Unlike the colour, the dark theme reaches the running activity, whose configuration
        // turns to night mode.
        click(a, R.id.rd_app_theme_dark)
        waitFor {
            controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }

    @Test
    fun clearingDownloadsHistoryAndCache() {
        val app = MyApplication.instance()
        // The downloaded page is written before settings open, so the downloads description starts
        // with its 300,000 bytes counted.
        val page = File(FileController.instance.imageCachePath, "m1/c1/1.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300_000)) }
        val a = openSettings()
        // This file sits in the app cache's image_cache folder, which only the local cache action
        // removes.
        val cached = File(a.cacheDir, "image_cache/x.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(700_000)) }
        waitFor { app.mangaEden != null }
        DatabaseController.instance.insertHistoryManga(app.mangaEden!!.first())
        waitFor { historyCount() == 1 }

        val downloads = text(a, R.id.tv_clear_download_description)
        click(a, R.id.ll_clear_downloaded)
        val cleared = { a.getString(R.string.setting_clear_downloaded_manga, FileController.instance.getCacheImageSize()) }
        // After clearing, the description is rebuilt from the cache size, and it must differ from
        // the one read before.
        waitFor { !page.exists() && text(a, R.id.tv_clear_download_description) == cleared() }
        assertTrue(downloads != cleared())
        // Clearing downloads leaves the local cache file alone.
        assertTrue(cached.exists())

        click(a, R.id.ll_clear_history)
        waitFor { historyCount() == 0 }
        drawer(a, R.id.nav_history)
        waitFor { shown(a) is HistoryFragment && a.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }

        drawer(a, R.id.nav_setting)
        waitFor { shown(a) is SettingFragment }
        click(a, R.id.ll_clear_local_cache)
        waitFor { !cached.exists() }
    }

    @Test
    fun languagePolicyAndVersion() {
        val a = openSettings()
        assertEquals("Version 1.0", text(a, R.id.tv_version))
        click(a, R.id.ll_policy)
        assertEquals(Constants.PRIVACY, shadowOf(a).nextStartedActivity.dataString)
        click(a, R.id.ll_choose_own_language)
        next(a, SourceMangaActivity::class.java)
        assertTrue(a.isFinishing)
    }
}
