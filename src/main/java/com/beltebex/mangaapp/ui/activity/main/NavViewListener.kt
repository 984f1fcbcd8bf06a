package com.beltebex.mangaapp.ui.activity.main

/**
 * Right-drawer choices, forwarded by MainActivity to the fragment on screen.
 */
interface NavViewListener {
    fun sortAlphabetically()
    fun sortLatestUpdates()
    fun sortRecommendation()
    fun sortNewest()
    fun sortOldest()
    fun displayGrid()
    fun displayList()
}
