package com.beltebex.mangaapp

/**
 * Success fires after mangaEden is set and categories are rebuilt.
 */
interface MyApplicationListener {
    fun onGetMangaListSuccess()
    fun onGetMangaListFailure(throwable: Throwable)
}
