package com.beltebex.mangaapp.extras.enums

/**
 * Path segment of each MangaEden REST call.
 */
enum class Api(val value: String) {
    LIST("list"), MANGA("manga"), CHAPTER("chapter")
}
