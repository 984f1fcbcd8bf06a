/*
 * Builds and shows AlertDialogs whose title, message and button texts are string resources, and
 * forwards button taps to a DialogListener. The one-button overload calls the two-button one with
 * a negative of 0.
 */
package com.beltebex.mangaapp.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    interface DialogListener {
        fun positiveClick()
        fun negativeClick()
    }

    fun showDialog(context: Context?, @StringRes title: Int, @StringRes message: Int, @StringRes positive: Int,
                   listener: DialogListener) {
        showDialog(context, title, message, positive, 0, listener)
    }

    /**
     * A negative of 0 shows no negative button.
     */
    fun showDialog(context: Context?, @StringRes title: Int, @StringRes message: Int, @StringRes positive: Int,
                   @StringRes negative: Int, listener: DialogListener) {
        // A null context returns here, before anything is built, so no dialog appears and neither
        // listener method is ever called.
        val builder = AlertDialog.Builder(context ?: return)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive) { _, _ -> listener.positiveClick() }
        if (negative != 0) {
            builder.setNegativeButton(negative) { _, _ -> listener.negativeClick() }
        }
        builder.show()
    }
}
