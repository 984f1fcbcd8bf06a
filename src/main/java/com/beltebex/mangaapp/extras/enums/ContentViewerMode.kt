/*
 * Lists the content viewer layouts by stored Int, with a value-to-constant map for fromValue and a
 * getMode that combines reading mode and direction.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class ContentViewerMode(val value: Int) {
    UP_DOWN_SCROLL(1), UP_DOWN_PAGINATED(2), LEFT_RIGHT_SCROLL(3), LEFT_RIGHT_PAGINATED(4), RIGHT_LEFT_SCROLL(
        5
    ),
    RIGHT_LEFT_PAGINATED(6), ADS_PAGINATED(7), ADS_SCROLL(8);

    companion object {
        private val map: MutableMap<Int, ContentViewerMode> =
            HashMap<Int, ContentViewerMode>()

        init {
            for (contentViewerMode: ContentViewerMode in ContentViewerMode.values()) {
                map[contentViewerMode.value] = contentViewerMode
            }
        }

        fun fromValue(code: Int): ContentViewerMode {
            return EnumUtils.valueOf(code, map)
        }

        /**
         * Both when blocks cover every constant, so adding a ReadingMode or ReadingDirection value
         * fails to compile until it is handled here. Example: PAGINATED with RIGHT_TO_LEFT gives
         * RIGHT_LEFT_PAGINATED (value 6). The two ADS modes are never returned here; only
         * fromValue reaches them.
         */
        fun getMode(readingMode: ReadingMode, readingDirection: ReadingDirection): ContentViewerMode {
            return when (readingMode) {
                ReadingMode.PAGINATED -> when (readingDirection) {
                    ReadingDirection.UP_TO_DOWN -> UP_DOWN_PAGINATED
                    ReadingDirection.LEFT_TO_RIGHT -> LEFT_RIGHT_PAGINATED
                    ReadingDirection.RIGHT_TO_LEFT -> RIGHT_LEFT_PAGINATED
                }
                ReadingMode.CONTINUOUS_SCROLL -> when (readingDirection) {
                    ReadingDirection.UP_TO_DOWN -> UP_DOWN_SCROLL
                    ReadingDirection.LEFT_TO_RIGHT -> LEFT_RIGHT_SCROLL
                    ReadingDirection.RIGHT_TO_LEFT -> RIGHT_LEFT_SCROLL
                }
            }
        }
    }
}
