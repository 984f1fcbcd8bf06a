package com.beltebex.mangaapp

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.google.android.material.navigation.NavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Runs the app under Robolectric against the stand-in server on the port of the app's setting. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(18923)
            server.setFailing(false)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    /** A test's activities are never destroyed: keep a later night-mode change from recreating them. */
    @org.junit.After
    fun forgetEarlierActivities() {
        val delegates = androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        (delegates.apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    /** Room sits in the process-wide DatabaseController, which outlives each test's app: start every test empty. */
    @org.junit.Before
    fun emptyRoom() = com.beltebex.mangaapp.extras.controller.DatabaseController.instance.run {
        io.reactivex.Completable.fromRunnable {
            favoriteMangaRepository.deleteAllFavoriteManga(); historyMangaRepository.deleteAllHistoryManga()
            readChapterRepository.deleteAllReadChapter(); chapterDetailsRepository.deleteAllDownloadChapterDetails()
            chapterRepository.deleteAllDownloadChapter(); mangaRepository.deleteAllDownloadManga()
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
    }

    /** Runs the main looper until [done] holds, letting background work (Rx io, downloads) finish. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [from] asked for, as the system would. */
    fun <T : Activity> next(from: Activity, clazz: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        check(intent.component?.className == clazz.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /** MainActivity on its start destination (built directly: the splash is not needed). */
    fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps a left-drawer item. */
    fun drawer(main: MainActivity, itemId: Int) {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fragment the nav host shows. */
    fun shown(main: MainActivity): Fragment? = main.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Lays [view] out at 480 x [height] px, as a frame would. */
    fun layOut(view: View, height: Int = 800) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, height)
    }

    /** Titles a manga list holds, in order (the progress row left out). */
    fun titles(list: RecyclerView?): List<String?> =
        (list?.adapter as? MangaAdapter)?.items?.mapNotNull { it?.manga?.title } ?: emptyList()

    /** Pull-to-refresh: what the layout does at the end of the gesture. */
    fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps row [position] of [list] and returns the title of the manga whose detail screen it opened. */
    fun openDetail(from: Activity, list: RecyclerView, position: Int): String? {
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_parent).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(DetailMangaFragment::class.java.name, intent.getStringExtra("KEY_FRAGMENT_TAG"))
        return intent.getBundleExtra("KEY_FRAGMENT_BUNDLE")!!.getParcelable<Manga>(DetailMangaFragment.KEY_MANGA)!!.title
    }

    /** As waitFor, with the clock moving too, so frames, animations and delayed posts run. */
    fun settle(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

    /** Views of type [c] in this view's tree. */
    fun <T : View> View.all(c: Class<T>): List<T> = listOfNotNull(c.takeIf { it.isInstance(this) }?.cast(this)) +
        ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(c) } } ?: emptyList())

    /** Taps the list row titled [title] on [from]. */
    fun tapRow(from: Activity, title: String) {
        fun row() = from.window.decorView.all(View::class.java).firstOrNull { it.id == R.id.ll_parent &&
            it.findViewById<android.widget.TextView>(R.id.tv_title)?.text?.toString() == title }
        settle { row() != null }
        row()!!.performClick()
    }

    /** Taps the row titled [title] on [from] and returns the detail screen it opens, once loaded. */
    fun openDetailOf(from: Activity, title: String) = tapRow(from, title).let {
        next(from, com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity::class.java)
    }.also { settle { it.findViewById<android.widget.TextView>(R.id.tv_title).text == title } }

    /** The Chapters tab of a detail screen, shown. */
    fun chapterList(detail: Activity): RecyclerView {
        detail.findViewById<View>(R.id.tab_layout).all(android.widget.TextView::class.java)[1].performClick()
        fun list() = detail.findViewById<View>(R.id.viewpager).all(RecyclerView::class.java).firstOrNull { it.isShown && it.childCount > 0 }
        settle { list() != null }
        return list()!!
    }

    /** Taps the row of chapter [number] in the Chapters tab of [detail]. */
    fun tapChapter(detail: Activity, number: String) = chapterList(detail).run {
        val at = (adapter as com.beltebex.mangaapp.ui.list.chapters.ChapterAdapter).items.indexOfFirst { it?.chapter?.number == number }
        scrollToPosition(at)
        settle { findViewHolderForAdapterPosition(at) != null }
        findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    /** What a DatabaseController query answers, once it has. */
    fun <T> stored(query: (com.beltebex.mangaapp.extras.controller.DatabaseController.QueryDBListener<T>) -> Unit): List<T> {
        var found: List<T>? = null
        query(object : com.beltebex.mangaapp.extras.controller.DatabaseController.QueryDBListener<T> {
            override fun onSuccess(items: List<T>) { found = items }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        waitFor { found != null }
        return found!!
    }
}
