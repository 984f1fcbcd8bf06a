/*
 * Sends analytics events through the Facebook App Events logger, with one method per user or ad
 * action. Methods with data put it into a new Bundle under parameter keys from Constants and then
 * log the event name. Methods without data log the bare name. Callers reach the one shared object
 * through TrackingEvent.instance, and building it reads MyApplication.instance(), so the
 * application must be set up before the first call.
 */
package com.beltebex.mangaapp.extras

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.beltebex.mangaapp.MyApplication
import java.util.Locale

class TrackingEvent private constructor() {
    /**
     * Nullable, and every method calls it through ?., so a null logger turns each call into a
     * silent no-op; it is built once, from the application context.
     */
    private var logger: AppEventsLogger? =
        AppEventsLogger.newLogger(MyApplication.instance().applicationContext)
    /**
     * Read once from the default locale when the instance is built, so later locale changes do not
     * update it.
     */
    private var region: String = Locale.getDefault().country

    fun addFavorite(title: String?) {
        val bundle = Bundle()
        // A null title leaves the bundle empty, and the event is still logged without a title
        // parameter.
        title?.let { bundle.putString(Constants.TRACKING_EVENT_TITLE, it) }
        logger?.logEvent(Constants.TRACKING_ADD_FAVORITE, bundle)
    }


    fun downloadChapters(count: Int) {
        val bundle = Bundle()
        // Stored as an int, so downloading 5 chapters logs count=5.
        bundle.putInt(Constants.TRACKING_EVENT_COUNT, count)
        logger?.logEvent(Constants.TRACKING_DOWNLOAD_CHAPTERS, bundle)
    }

    fun viewManga(title: String?) {
        val bundle = Bundle()
        title?.let { bundle.putString(Constants.TRACKING_EVENT_TITLE, it) }
        logger?.logEvent(Constants.TRACKING_VIEW_MANGA, bundle)
    }

    fun viewChapter() {
        logger?.logEvent(Constants.TRACKING_VIEW_CHAPTER)
    }

    fun searchManga(searchText: String) {
        val bundle = Bundle()
        // Stored as given, so an empty search string is logged as an empty value.
        bundle.putString(Constants.TRACKING_EVENT_SEARCH, searchText)
        logger?.logEvent(Constants.TRACKING_SEARCH_MANGA, bundle)
    }

    fun viewLatestManga() {
        logger?.logEvent(Constants.TRACKING_LATEST_MANGA)
    }

    fun viewPopularManga() {
        logger?.logEvent(Constants.TRACKING_POPULAR_MANGA)
    }

    fun viewCategoryManga() {
        logger?.logEvent(Constants.TRACKING_CATEGORY_MANGA)
    }

    fun viewFavoriteManga() {
        logger?.logEvent(Constants.TRACKING_FAVORITE_MANGA)
    }

    fun viewHistoryManga() {
        logger?.logEvent(Constants.TRACKING_HISTORY_MANGA)
    }
    fun viewDownloadManga(){
        logger?.logEvent(Constants.TRACKING_DOWNLOAD_MANGA)
    }

    fun changeTheme(theme: String) {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_THEME, theme)
        logger?.logEvent(Constants.TRACKING_THEM_MODE, bundle)
    }

    fun changeColor(color: String) {
        val bundle = Bundle()
        bundle.putString(Constants.TRACKING_EVENT_COLOR, color)
        logger?.logEvent(Constants.TRACKING_THEM_COLOR, bundle)
    }

    fun loadAdmobInterstitialFail(error: Int) {
        val bundle = Bundle()
        // This parameter key is shared with loadAdmobNativeFail, so only the event name tells the
        // two failures apart.
        bundle.putInt(Constants.TRACKING_EVENT_ERROR, error)
        logger?.logEvent(Constants.TRACKING_ADMOB_INTERSTITIAL_FAIL, bundle)
    }

    fun loadAdmobInterstitialSuccess() {
        logger?.logEvent(Constants.TRACKING_ADMOB_INTERSTITIAL_SUCCESS)
    }

    fun loadAdmobNativeFail(error: Int) {
        val bundle = Bundle()
        bundle.putInt(Constants.TRACKING_EVENT_ERROR, error)
        logger?.logEvent(Constants.TRACKING_ADMOB_NATIVE_FAIL, bundle)
    }

    fun loadAdmobNativeSuccess() {
        logger?.logEvent(Constants.TRACKING_ADMOB_NATIVE_SUCCESS)
    }

    fun logLoadFirstDataFail(message: String?){
        val bundle = Bundle()
        // A null message still logs the event, with an empty bundle.
        message?.let { bundle.putString(Constants.TRACKING_EVENT_MESSAGE, it) }
        logger?.logEvent(Constants.TRACKING_LOAD_FIRST_DATA_FAIL, bundle)
    }

    /**
     * The constructor is private, so this holder creates the only instance, the first time the
     * holder is accessed.
     */
    private object HOLDER {
        val INSTANCE = TrackingEvent()
    }

    companion object {

        /**
         * The default lazy mode is synchronized, so concurrent first calls still get the same
         * holder instance.
         */
        val instance: TrackingEvent by lazy {
            HOLDER.INSTANCE
        }
    }
}
