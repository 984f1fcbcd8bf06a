/*
 * Lists color choices by a stored Int; the companion maps each value to its constant once, and
 * fromValue resolves codes through EnumUtils.valueOf.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class AppColor(val value: Int) {

    ORANGE(0), RED(1), YELLOW(2), BLUE(3), PINK(4), GREEN(5);

    companion object {
        private val map: MutableMap<Int, AppColor> =
            HashMap<Int, AppColor>()

        init {
            for (appColor in
            AppColor.values()) {
                map[appColor.value] = appColor
            }
        }

        fun fromValue(appColor: Int): AppColor {
            return EnumUtils.valueOf(appColor, map)
        }
    }
}
