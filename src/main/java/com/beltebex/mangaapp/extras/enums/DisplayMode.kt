/*
 * Lists the grid and list display modes by stored Int; fromValue resolves a code through a map
 * built once in the companion.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class DisplayMode(val value: Int) {

    GRID(3), LIST(1);

    companion object {
        private val map: MutableMap<Int, DisplayMode> =
            HashMap<Int, DisplayMode>()

        init {
            for (displayMode in
            DisplayMode.values()) {
                map[displayMode.value] = displayMode
            }
        }

        fun fromValue(code: Int): DisplayMode {
            return EnumUtils.valueOf(code, map)
        }
    }
}
