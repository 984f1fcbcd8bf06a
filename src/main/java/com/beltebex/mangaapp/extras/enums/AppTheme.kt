/*
 * Lists the dark and light themes by stored Int; fromValue looks a code up in a map filled once
 * from values().
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class AppTheme(val value: Int) {

    DARK(0), LIGHT(1);

    companion object {
        private val map: MutableMap<Int, AppTheme> =
            HashMap()

        init {
            for (appTheme in
            AppTheme.values()) {
                map[appTheme.value] = appTheme
            }
        }

        fun fromValue(code: Int): AppTheme {
            return EnumUtils.valueOf(code, map)
        }
    }
}
