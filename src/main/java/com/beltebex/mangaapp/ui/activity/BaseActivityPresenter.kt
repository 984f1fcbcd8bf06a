package com.beltebex.mangaapp.ui.activity

abstract class BaseActivityPresenter {
    /**
     * Runs during base construction, before any subclass property initializer.
     */
    init {
        initInject()
    }

    abstract fun initInject()
}
