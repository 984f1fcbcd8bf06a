package com.beltebex.mangaapp.utils

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.enums.MangaSource

object ImageUtils {

    fun getThumbImageUrl(path: String?, mangaSource: MangaSource): String {
        return getImageUrl(path, mangaSource)
    }

    /**
     * Prefixes the image host of the source; a missing path gives an empty string.
     */
    fun getImageUrl(path: String?, mangaSource: MangaSource): String {
        if (path.isNullOrEmpty()) return ""
        val folder = when (mangaSource) {
            MangaSource.MangaEden -> "img/eden/"
            MangaSource.MangaHub -> "img/hub/"
        }
        return MyApplication.instance().getString(R.string.server_url) + folder + path
    }
}
