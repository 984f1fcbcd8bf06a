/*
 * Sets up the app process: on creation it configures the third-party SDKs, builds the Dagger
 * component that injects the manga service, then applies the theme. It also holds data shared
 * across the process. loadMangaList fetches the manga list, stores it in mangaEden, rebuilds
 * categories from it, and only then notifies the listener. Hawk must be initialised and the
 * service injected, both done in onCreate, before loadMangaList is called.
 */
package com.beltebex.mangaapp

import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.di.component.AppComponent
import com.beltebex.mangaapp.di.component.DaggerAppComponent
import com.beltebex.mangaapp.di.module.AppModule
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.extras.onesignal.MyNotificationOpenedHandler
import com.beltebex.mangaapp.extras.onesignal.MyNotificationReceivedHandler
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService
import com.beltebex.mangaapp.serviceAPI.extras.ErrorHandler
import com.beltebex.mangaapp.serviceAPI.extras.RxScheduler
import com.beltebex.mangaapp.utils.SortUtils
import com.beltebex.mangaapp.utils.UIUtils
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class MyApplication : MultiDexApplication() {

    companion object {
        fun instance() = myApplication
        /**
         * Assigned in the init block, so instance() returns this object from construction onward;
         * reading it before any instance exists throws UninitializedPropertyAccessException.
         */
        private lateinit var myApplication: MyApplication
    }

    /**
     * Holds the latest manga-list subscription so that a repeated loadMangaList can hand the
     * previous one to RxScheduler.onStop.
     */
    private var disposable: Disposable? = null

    /**
     * Filled by appComponent.inject in initData; using it before onCreate has run throws, because
     * it is lateinit.
     */
    @Inject
    lateinit var mangaEdenService: MangaEdenService
    lateinit var appComponent: AppComponent
        private set
    var token: String? = null
    /**
     * Stays null until the first successful load, and is replaced whole on each later one.
     */
    var mangaEden: List<Manga>? = null
    /**
     * Cleared and refilled by loadCategory after every successful load, so callers see only the
     * categories from the latest list.
     */
    var categories: MutableList<Category> = mutableListOf()

    init {
        myApplication = this
    }

    override fun onCreate() {
        super.onCreate()
        initSDK()
        initData()
        UIUtils.setAppTheme()
    }

    private fun initSDK() {
        initBridge()
        initHawk()
        initFont()
        initLogger()
        initRxErrorHandler()
        initOneSignal()
    }

    private fun initFont() {
        val config = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        CalligraphyConfig.initDefault(config)
    }

    private fun initLogger() {
        // Logging is switched off
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    private fun initHawk() {
        Hawk.init(this)
                .build()
    }

    private fun initBridge() {
        // No state is saved or restored
        Bridge.initialize(this, object : SavedStateHandler {
            override fun saveInstanceState(target: Any, state: Bundle) {
            }

            override fun restoreInstanceState(target: Any, state: Bundle?) {
            }
        })
    }

    private fun initRxErrorHandler() {
        // IO and interrupt errors, also as an UndeliverableException's cause, are dropped. Any other
        // cause is sent to the thread's uncaught handler. NullPointerException, IllegalArgumentException
        // and IllegalStateException also go to the uncaught handler. Anything else is only logged.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                val cause = throwable.cause
                if (cause is IOException || cause is SocketException || cause is InterruptedException) {
                    return@setErrorHandler
                }
                if (cause != null) {
                    // If the current thread has no uncaught handler, the safe call skips and the
                    // error is dropped silently.
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
                    return@setErrorHandler
                }
            }
            if (throwable is IOException || throwable is SocketException) {
                return@setErrorHandler
            }
            if (throwable is InterruptedException) {
                return@setErrorHandler
            }
            if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
                return@setErrorHandler
            }
            if (throwable is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
                return@setErrorHandler
            }
            // Only the message is passed on, so an error without a message leaves no trace; the
            // adapter from initLogger refuses every priority anyway.
            throwable?.message?.let { Logger.w(it) }
        }
    }

    private fun initOneSignal() {
        OneSignal.enableVibrate(true)
        OneSignal.enableSound(true)
        OneSignal.setSubscription(true)
        OneSignal
                .startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(MyNotificationOpenedHandler())
                .setNotificationReceivedHandler(MyNotificationReceivedHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init()
    }

    private fun initData() {
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()

        appComponent.inject(this)
    }


    fun loadMangaList(listener: MyApplicationListener) {
        RxScheduler.onStop(disposable)

        // Reads the stored language index, defaulting to 0 when nothing has been saved; this needs
        // Hawk.init from initHawk to have run.
        val language: Int = Hawk.get(SharePrefs.LANGUAGE.value, 0)

        // A success carrying a null list changes nothing and calls neither listener method. On
        // failure the listener is told first and the error is shown afterwards.
        disposable = mangaEdenService.getMangaList(language).subscribe(Consumer { mangaEden ->
            if (mangaEden != null) {
                this.mangaEden = mangaEden
                // Categories are rebuilt before the listener fires, so the success callback
                // already sees them.
                loadCategory()
                listener.onGetMangaListSuccess()
            }
        }, Consumer { throwable ->
            listener.onGetMangaListFailure(throwable)
            ErrorHandler.showError(message = throwable, context = this)
        })
    }

    /**
     * Adds at most one category per manga. It walks the mangas in sortTopHits order, skips those
     * without an image, and takes the first category name not yet present, using that manga's
     * image as the cover. For example, A [Action, Comedy], B [Action, Drama] and C [Action] give
     * Action with A's image and Drama with B's image; C adds nothing, and Comedy is left for a
     * later manga.
     */
    private fun loadCategory() {
        categories.clear()
        if (!mangaEden.isNullOrEmpty()) {
            for (manga in SortUtils.sortTopHits(mangaEden)!!) {
                // Recomputed on every pass, so a name added for an earlier manga counts as taken
                // for later ones.
                val listTitle = getListCategoriesStr()
                val mangaCategories: List<String>? = manga.category
                val url = manga.image
                if (url.isNullOrEmpty()) continue

                if (mangaCategories != null && mangaCategories.isNotEmpty()) {
                    for (item in mangaCategories) {
                        if (!listTitle.contains(item)) {
                            val newCategory = Category(item, manga.image, MangaSource.MangaEden, "")
                            categories.add(newCategory)
                            // Stopping after the first new name is what limits each manga to a
                            // single category.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a fresh list of the current category titles, so changes to it do not touch
     * categories.
     */
    private fun getListCategoriesStr(): MutableList<String> {
        val listTitle: MutableList<String> = mutableListOf()
        for (category in categories) {
            listTitle.add(category.title)
        }
        return listTitle
    }

}
