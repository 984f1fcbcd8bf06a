package com.beltebex.mangaapp.serviceAPI.extras

import android.content.Context
import com.beltebex.mangaapp.utils.SnackBarUtils

object ErrorHandler {

    /**
     * Shows the error text as a snackbar on an activity, or as a toast on any other context.
     */
    fun showError(message: Throwable?, context: Context?) {
        val text = message?.message ?: message?.toString() ?: return
        SnackBarUtils.showGeneralNotify(context, text)
    }
}
