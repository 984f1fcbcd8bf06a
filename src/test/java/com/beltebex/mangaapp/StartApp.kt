/*
 * Walks the first-run path from the splash screen through the tour, the source choice and the main
 * screen to a detail screen, saving a PNG of each screen it reaches. save advances the main
 * looper's clock between draws so animations move on before the picture is written. firstList
 * finds the list whose first row opens the detail screen.
 */
package com.beltebex.mangaapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.activity.splash.SplashActivity
import com.beltebex.mangaapp.ui.activity.tour.TourActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app from its launcher against the stand-in server, as a user would,
 * and saves a picture of each screen it reaches under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTestBase() {

    /**
     * The screens.dir system property overrides the default folder, which is created at once if it
     * is missing.
     */
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Animations (the drawer's slide) move on as frames are drawn and the clock runs.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            view.draw(Canvas(bitmap))
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${File(dir, "$name.png").absolutePath}")
    }

    /**
     * Depth-first search for the first RecyclerView. A leaf that is not a ViewGroup fails the
     * cast, and a branch without a list fails first(); runCatching drops both, so only the top
     * call throws, and only when no list exists anywhere.
     */
    private fun firstList(view: android.view.View): RecyclerView =
        view as? RecyclerView ?: (0 until (view as android.view.ViewGroup).childCount)
            .mapNotNull { runCatching { firstList(view.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No first-view marker is stored, so the splash screen leads to the tour.
        val tour = next(splash, TourActivity::class.java)
        save(tour, "1-tour")
        tour.findViewById<android.view.View>(R.id.btn_skip).performClick()
        val source = next(tour, SourceMangaActivity::class.java)
        save(source, "2-source")
        source.findViewById<android.view.View>(R.id.ll_manga_eden).performClick()
        waitFor { MyApplication.instance().mangaEden != null }
        val main = next(source, MainActivity::class.java)
        waitFor(5000) { true }
        save(main, "3-home")
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(android.view.Gravity.START)
        save(main, "4-drawer")
        main.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        val list = firstList(main.findViewById(R.id.ll_manga))
        waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val detail = next(main, SecondaryActivity::class.java)
        waitFor(5000) { true }
        save(detail, "5-detail")
    }
}
