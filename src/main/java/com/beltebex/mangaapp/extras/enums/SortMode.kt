/*
 * Lists sort orders and resolves an integer code to one of them through a companion table.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

@Suppress("unused")
enum class SortMode(val value: Int) {
    SORT_ALPHABETICALLY(0),
    SORT_LATEST_UPDATES(1),
    SORT_RECOMMENDATIONS(2),
    SORT_NEWEST(3),
    SORT_OLDEST(4);

    companion object {
        /**
         * Declared above the init block so that it exists before init fills it, since Kotlin runs
         * these in textual order.
         */
        private val map = HashMap<Int, SortMode>()
        fun fromValue(code: Int): SortMode {
            return EnumUtils.valueOf(code, map)
        }

        init {
            for (sortMode in values()) {
                map[sortMode.value] = sortMode
            }
        }
    }
}
