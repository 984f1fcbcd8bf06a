/*
 * Maps integer codes to snackbar kinds; fromValue reads the table directly, so an unknown code
 * such as 7 yields null.
 */
package com.beltebex.mangaapp.extras.enums

@Suppress("unused")
enum class SnackBarType(val value: Int) {
    SUCCESS(0),
    ERROR(1),
    INFO(2),
    NORMAL(3),
    WARNING(4);

    companion object {
        private val map = HashMap<Int, SnackBarType>()
        fun fromValue(code: Int): SnackBarType? {
            return map[code]
        }

        init {
            for (snackBarType in values()) {
                map[snackBarType.value] = snackBarType
            }
        }
    }
}
