package com.beltebex.mangaapp

import android.app.Activity
import android.os.Looper
import org.junit.AfterClass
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
        fun resetServer() {
            server.setFailing(false)
        }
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
}
