package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class AppTheme(val value: Int) {

    DARK(0), LIGHT(1);

    companion object {
        /**
         * Reverse lookup from stored code to theme, filled once when the companion is first used.
         */
        private val map: MutableMap<Int, AppTheme> =
            HashMap()

        init {
            for (appColor in
            AppTheme.values()) {
                map[appColor.value] = appColor
            }
        }

        fun fromValue(appColor: Int): AppTheme {
            return EnumUtils.valueOf(appColor, map)
        }
    }
}
