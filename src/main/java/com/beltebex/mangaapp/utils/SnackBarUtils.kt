/*
 * Shows a short message as a Snackbar on an activity's content view, or as a Toast when there is
 * no such view.
 */
package com.beltebex.mangaapp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {
    fun showGeneralNotify(context: Context?, @StringRes message: Int) {
        // A null context returns before the string resource is read, so nothing is shown.
        showGeneralNotify(context, context?.getString(message) ?: return)
    }

    /**
     * A snackbar over the activity's content, or a toast when the context is not an activity.
     */
    fun showGeneralNotify(context: Context?, message: String) {
        // A non-activity context, or a null content view, falls through to the toast branch; a
        // null context shows nothing at all.
        val content = (context as? Activity)?.findViewById<View>(android.R.id.content)
        if (content != null) {
            Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show()
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
