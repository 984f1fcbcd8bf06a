/*
 * Converts integer rotation codes to PORTRAIT or LANDSCAPE through a companion table keyed by each
 * constant's value and filled on first companion use.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

@Suppress("unused")
enum class RotateMode(val value: Int) {
    PORTRAIT(0), LANDSCAPE(1);

    companion object {
        private val map = HashMap<Int, RotateMode>()
        fun fromValue(code: Int): RotateMode {
            return EnumUtils.valueOf(code, map)
        }

        init {
            for (rotateMode in values()) {
                map[rotateMode.value] = rotateMode
            }
        }
    }
}
