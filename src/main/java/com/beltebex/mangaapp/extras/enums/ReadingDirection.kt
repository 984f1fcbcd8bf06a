/*
 * Lists the three reading directions by stored Int; the companion maps each value to its constant
 * once, and fromValue resolves codes with that map.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class ReadingDirection(val value: Int) {

    UP_TO_DOWN(0), LEFT_TO_RIGHT(1), RIGHT_TO_LEFT(2);

    companion object {
        private val map: MutableMap<Int, ReadingDirection> =
            HashMap<Int, ReadingDirection>()

        init {
            for (readingDirection in
            ReadingDirection.values()) {
                map[readingDirection.value] = readingDirection
            }
        }

        fun fromValue(code: Int): ReadingDirection {
            return EnumUtils.valueOf(code, map)
        }
    }
}
