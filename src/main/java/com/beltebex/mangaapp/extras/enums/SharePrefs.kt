/*
 * Names the shared-preference keys the app reads and writes, each built from the application
 * package name plus a fixed suffix.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.MyApplication

@Suppress("unused")
enum class SharePrefs(internal val value: String) {
    IS_NOT_FIRST_VIEW("show_source_for_version"),
    IS_SHOWED_INTRODUCE("showed_introduce"),
    LATEST_MANGA_DISPLAY("latest_manga_display"),
    POPULAR_MANGA_DISPLAY("popular_manga_display"),
    ALL_MANGA_DISPLAY("all_manga_display"),
    COMPLETED_MANGA_DISPLAY("completed_manga_display"),
    FAVORITE_DISPLAY("favorite_display"),
    HISTORY_DISPLAY("history_display"),
    DOWNLOAD_DISPLAY("download_display"),
    CATEGORY_DETAILS_DISPLAY("category_details_display"),
    SETTING_PAGE_MARGIN("setting_page_margin"),
    SETTING_READING_MODE("setting_reading_mode"),
    SETTING_READING_DIRECTION("setting_reading_direction"),
    SETTING_APP_COLOR("setting_app_color"),
    SETTING_APP_THEME("setting_app_theme"),
    FAVORITE_MANGA("my_favorite_manga_saved"),
    HISTORY_MANGA("my_history_manga_saved"),
    READ_MANGA_CHAPTER("my_read_manga_chapter"),
    SHOW_ADS_LOGIC("show_ads_logic"),
    LANGUAGE("LANGUAGE"),
    SESSION_LOGIN("SESSION_LOGIN"),
    TOKEN_FIREBASE("TOKEN_FIREBASE"),
    PUSH_ID_FIREBASE("PUSH_ID_FIREBASE"),
    OFF_NOTIFY("OFF_NOTIFY");

    /**
     * Joins the two parts with no separator, so a package a.b and LANGUAGE give a.bLANGUAGE;
     * changing any suffix changes the key, and values saved under the old key are no longer found.
     */
    fun getValue(): String {
        return PREFIX + value
    }

    companion object {
        /**
         * Read once, when the companion initializes, so MyApplication.instance() must already
         * return the running application before the first getValue call.
         */
        val PREFIX: String = MyApplication.instance().packageName
    }
}
