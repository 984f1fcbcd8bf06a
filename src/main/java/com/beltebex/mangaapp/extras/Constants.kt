/*
 * Holds app-wide values read by other code: the database file name, two maps from source-specific
 * manga ids to display titles, a cache folder name, a day count, permission request codes,
 * event-bus keys, and the analytics event names and parameter keys used by TrackingEvent.
 */
package com.beltebex.mangaapp.extras

import com.beltebex.mangaapp.MyApplication

object Constants {
    /**
     * Declared as val rather than const because it is computed at run time, when Constants is
     * first touched, so MyApplication.instance() must already be set by then; a package "com.x"
     * gives "com.x_database".
     */
    val DATABASE_NAME = MyApplication.instance().packageName + "_database"
    /**
     * Keyed by id with the title as value, so lookups go by id; being a HashMap it keeps no order
     * and stays mutable for any caller.
     */
    val EXCEPT_MANGA_EDEN = hashMapOf(
        "4e70ea03c092255ef70046f0" to "Naruto",
        "5c94f19f719a1658421d9414" to "Naruto full color",
        "5754a49e719a1641fd988b6d" to "Naruto - Next generations",
        "4e70ea10c092255ef7004aa2" to "One Piece"
    )

    /**
     * Same shape as the map above, but the keys for this source are slug strings ending in an
     * underscore and a number.
     */
    val EXCEPT_MANGA_HUB = hashMapOf(
        "naruto_120" to "Naruto",
        "boruto-naruto-next-generations_123" to "Naruto - Next Generations",
        "one-piece_142" to "One Piece"
    )
    const val PRIVACY = "https://policy.example/privacy"
    const val CACHE = "/cache/"
    const val NEW_CHAPTER_DAY_COUNT = 7

    /**
     * The two request codes differ so that a result callback can tell which request returned.
     */
    const val REQUEST_CODE_RESULT_LOCATION_PERMISSION = 1000
    const val REQUEST_CODE_RESULT_LOCATION_ON_OFF = 1001

    /**
     * Senders and receivers must pass the same constant, since keys are matched as plain strings;
     * each value only needs to be unique, whatever its case.
     */
    const val EVENT_BUS_REFRESH_FAVORITE = "EVENT_BUS_REFRESH_FAVORITE"
    const val EVENT_BUS_REFRESH_DETAIL = "EVENT_BUS_REFRESH_DETAIL"
    const val EVENT_BUS_UPDATE_READ_CHAPTER = "event_bus_update_read_chapter"
    const val EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS = "event_bus_update_chapter_download_status"


    // tracking event names and parameters
    const val TRACKING_ADD_FAVORITE ="add_favorite"
    /**
     * Keys in this group are Bundle parameter keys and are shared across several events, unlike
     * the event names around them.
     */
    const val TRACKING_EVENT_TITLE ="title"
    const val TRACKING_EVENT_SEARCH ="search_content"
    const val TRACKING_DOWNLOAD_CHAPTERS ="download_chapters"
    const val TRACKING_EVENT_COUNT ="count"
    const val TRACKING_VIEW_MANGA ="view_manga"
    const val TRACKING_VIEW_CHAPTER ="view_chapter"
    const val TRACKING_SEARCH_MANGA ="search_manga"
    const val TRACKING_LATEST_MANGA ="latest_manga"
    const val TRACKING_CATEGORY_MANGA ="category_manga"
    const val TRACKING_POPULAR_MANGA ="popular_manga"
    const val TRACKING_FAVORITE_MANGA ="favorite_manga"
    const val TRACKING_HISTORY_MANGA ="history_manga"
    const val TRACKING_DOWNLOAD_MANGA ="download_manga"
    const val TRACKING_THEM_MODE ="them_mode"
    const val TRACKING_EVENT_THEME ="theme"
    const val TRACKING_THEM_COLOR ="them_color"
    const val TRACKING_EVENT_COLOR ="color"
    const val TRACKING_EVENT_ERROR ="error"
    const val TRACKING_ADMOB_INTERSTITIAL_FAIL ="admob_interstitial_fail"
    const val TRACKING_ADMOB_INTERSTITIAL_SUCCESS ="admob_interstitial_success"
    const val TRACKING_ADMOB_NATIVE_FAIL ="admob_native_fail"
    const val TRACKING_ADMOB_NATIVE_SUCCESS ="admob_native_success"
    const val TRACKING_LOAD_FIRST_DATA_FAIL = "load_first_data_fail"
    const val TRACKING_EVENT_MESSAGE = "message"

}
