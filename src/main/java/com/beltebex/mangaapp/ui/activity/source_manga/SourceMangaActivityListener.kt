package com.beltebex.mangaapp.ui.activity.source_manga

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface SourceMangaActivityListener : BaseActivityListener {
    /**
     * Remembers that the source was chosen for the installed version.
     */
    fun saveFlag()
}
