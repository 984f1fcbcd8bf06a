/*
 * Lists continuous scroll and paginated reading by stored Int; fromValue looks a code up in a map
 * built once from values().
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class ReadingMode(val value: Int) {
    CONTINUOUS_SCROLL(0), PAGINATED(1);

    companion object {
        private val map: MutableMap<Int, ReadingMode> =
            HashMap<Int, ReadingMode>()

        init {
            for (readingMode in
            ReadingMode.values()) {
                map[readingMode.value] = readingMode
            }
        }

        fun fromValue(code: Int): ReadingMode {
            return EnumUtils.valueOf(code, map)
        }
    }
}
