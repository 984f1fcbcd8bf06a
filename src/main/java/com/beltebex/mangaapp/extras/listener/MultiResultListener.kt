/*
 * Callback contract delivering either a list of results or an error.
 */
package com.beltebex.mangaapp.extras.listener

interface MultiResultListener<T> {
    fun onSuccess(data: List<T>)
    fun onFailure(error: Any?)
}
