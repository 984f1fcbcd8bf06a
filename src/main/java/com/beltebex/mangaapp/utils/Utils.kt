/*
 * Starts outside activities: the store page, any URL and a feedback email. Each goes through
 * start(), which turns a missing handler into false rather than an exception. goToPlayStore uses
 * that result to fall back from the market: link to the web page, while openUrl and sendEmailTo
 * ignore it. getVersionCode reads the installed package's version code.
 */
package com.beltebex.mangaapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.beltebex.mangaapp.R

object Utils {
    fun getVersionCode(context: Context): Int {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // toInt keeps only the low 32 bits of the long code. Any major version the platform packs
        // into the high bits is dropped.
        return PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
    }

    /**
     * Opens the store app on this app's page, or the store web page when no store app is there.
     */
    fun goToPlayStore(activity: Activity) {
        val packageName = activity.packageName
        if (!start(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun openUrl(activity: Activity?, url: String) {
        activity?.let { start(it, Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    fun sendEmailTo(activity: Activity) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The subject is the
        // app's name.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        start(activity, intent)
    }

    /**
     * Only ActivityNotFoundException is caught; any other failure from startActivity still
     * propagates.
     */
    private fun start(activity: Activity, intent: Intent): Boolean {
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
