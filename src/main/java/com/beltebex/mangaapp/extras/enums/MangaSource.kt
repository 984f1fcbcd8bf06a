/*
 * Lists the manga sources by stored Int; the companion fills a value-to-source map once, and
 * fromValue looks codes up through EnumUtils.valueOf.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class MangaSource(val value: Int) {

    MangaEden(0), MangaHub(1);

    companion object {
        private val map: MutableMap<Int, MangaSource> =
            HashMap<Int, MangaSource>()

        init {
            for (mangaSource in
            MangaSource.values()) {
                map[mangaSource.value] = mangaSource
            }
        }

        fun fromValue(mangaSource: Int): MangaSource {
            return EnumUtils.valueOf(mangaSource, map)
        }
    }
}
