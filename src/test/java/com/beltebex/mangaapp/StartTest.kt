/*
 * Checks where the app starts: the splash screen goes to the tour on a first run, and straight to
 * the main screen once the current version code is stored; an opened OneSignal notification starts
 * the splash screen. The last test checks how RxJava handles errors raised after a subscription is
 * disposed.
 */
package com.beltebex.mangaapp

import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.activity.splash.SplashActivity
import com.beltebex.mangaapp.ui.activity.tour.TourActivity
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import java.io.IOException

class StartTest : AppTestBase() {

    @Test
    fun firstStartGoesThroughTourToSourceScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tour = next(splash, TourActivity::class.java)
        repeat(3) { tour.findViewById<android.view.View>(R.id.btn_next).performClick() }
        next(tour, SourceMangaActivity::class.java)
    }

    @Test
    fun laterStartOpensMainScreen() {
        val app = MyApplication.instance()
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(app))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        next(splash, MainActivity::class.java)
    }

    @Test
    fun openedNotificationStartsTheApp() {
        val app = MyApplication.instance()
        // Calls the handler set for opened notifications directly with an empty result; the next
        // activity started on the application must be the splash screen.
        OneSignal.getNotificationOpenedHandler().notificationOpened(OSNotificationOpenResult())
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun errorsAfterDisposeDropNetworkFailuresAndPassOnBugs() {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val old = thread.uncaughtExceptionHandler
        // RxJava hands errors that no subscriber can take to the thread's uncaught exception
        // handler unless a global handler consumes them, so this handler collects whatever gets
        // through; the finally block restores the old one.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            for (error in listOf(IOException("timeout"), IllegalStateException("bug"))) {
                var emitter: SingleEmitter<String>? = null
                // The subscriber is disposed before onError, so each error goes to the global
                // error path instead of the empty error callback.
                Single.create<String> { emitter = it }.subscribe({}, {}).dispose()
                emitter!!.onError(error)
            }
        } finally {
            thread.uncaughtExceptionHandler = old
        }
        assertEquals(listOf("bug"), crashes.map { it.message })
    }
}
