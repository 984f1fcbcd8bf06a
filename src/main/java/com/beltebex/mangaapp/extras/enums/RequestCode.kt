/*
 * Maps integer request codes to enum constants through a lookup table that the companion fills
 * once from values() when it is first used.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

@Suppress("unused")
enum class RequestCode(val value: Int) {
    MENU_TOP(9989);

    companion object {
        private val map = HashMap<Int, RequestCode>()
        fun fromValue(code: Int): RequestCode {
            return EnumUtils.valueOf(code, map)
        }

        init {
            for (requestCode in values()) {
                map[requestCode.value] = requestCode
            }
        }
    }
}
