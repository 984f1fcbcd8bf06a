package com.beltebex.mangaapp.utils

object EnumUtils {

    /**
     * Throws NoSuchElementException for a key the map does not hold.
     */
    fun <K, V> valueOf(key: K, map: Map<K, V>): V {
        return map.getValue(key)
    }
}
