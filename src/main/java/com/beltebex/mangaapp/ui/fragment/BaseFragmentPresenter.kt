/*
 * Base for fragment presenters, holding four disposable slots and calling initInject at
 * construction.
 */
package com.beltebex.mangaapp.ui.fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragmentPresenter {
    protected var disposable: Disposable = CompositeDisposable()
    protected var disposable2: Disposable = CompositeDisposable()
    protected var disposable3: Disposable = CompositeDisposable()
    protected var disposable4: Disposable = CompositeDisposable()
    /**
     * initInject runs from the base constructor, before subclass property initializers, so
     * overrides must not read subclass properties.
     */
    init {
        initInject()
    }

    abstract fun initInject()

}
