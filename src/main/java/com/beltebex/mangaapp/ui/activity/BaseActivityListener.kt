package com.beltebex.mangaapp.ui.activity

/**
 * Implemented by BaseAppCompatActivity, so every activity listener gets these for free.
 */
interface BaseActivityListener {
    val baseActivity: BaseAppCompatActivity

    fun showProgress()

    fun hideProgress()
}
