/*
 * Lists manga statuses, each with an Int code and a lowercase description, and resolves either
 * form back to a constant.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class MangaStatus(val value: Int, val description: String) {

    UNKNOWN(-1, "unknown"), COMPLETED(2, "completed"), ONGOING(1, "ongoing"), SUSPENDED(
        0,
        "suspended"
    );

    companion object {
        private val map: MutableMap<Int, MangaStatus> =
            HashMap<Int, MangaStatus>()

        init {
            for (mangaStatus in
            MangaStatus.values()) {
                map[mangaStatus.value] = mangaStatus
            }
        }

        /**
         * A null code returns UNKNOWN without a lookup.
         */
        fun fromValue(code: Int?): MangaStatus {
            return if (code == null) {
                UNKNOWN
            } else
                EnumUtils.valueOf(code, map)
        }

        /**
         * The == check is exact and case-sensitive, so "Completed" or null matches nothing and
         * returns UNKNOWN.
         */
        fun fromDescription(mangaStatus: String?): MangaStatus {
            for (status in MangaStatus.values()) {
                if (status.description == mangaStatus) {
                    return status
                }
            }
            return UNKNOWN
        }
    }

}
