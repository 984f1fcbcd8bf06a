/*
 * Helpers for RxJava 2 subscriptions: a transformer that sets the threads and a disposal call for
 * teardown.
 */
package com.beltebex.mangaapp.serviceAPI.extras

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RxScheduler {

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    fun <T> applyIoSchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Accepts null and skips subscriptions that are already disposed, so it can be called on every
     * stop whether or not a request ran.
     */
    fun onStop(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
