/*
 * Callback contract delivering either one result or an error.
 */
package com.beltebex.mangaapp.extras.listener

interface SingleResultListener<T> {
    fun onSuccess(data: T)
    fun onFailure(error: Any?)
}
