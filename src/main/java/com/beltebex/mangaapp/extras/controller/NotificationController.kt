/*
 * Posts and updates download progress notifications through one shared instance.
 * createDownloadProgressNotification returns an id; callers pass it to
 * updateDownloadProgressNotification as progress changes, then to
 * removeDownloadProgressNotification, which shows a completion text and cancels the notification
 * one second later. All three calls reuse one builder and read the title stored for the id in
 * titles, so the id must come from the create call.
 */
package com.beltebex.mangaapp.extras.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.IntUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 *
 * Notification mechanic to handle download process
 *
 **/
class NotificationController {

    /**
     * The JVM builds INSTANCE only when HOLDER is first touched, and the lazy getter in the
     * companion object defers that until instance is first read.
     */
    private object HOLDER {
        val INSTANCE = NotificationController()
    }

    companion object {
        //Singleton
        val instance: NotificationController by lazy { HOLDER.INSTANCE }
    }

    @Inject
    lateinit var context: Context

    private val notificationManager: NotificationManager
    private val CHANNEL_ID = "manga_app_download"
    private val CHANNEL_NAME: String
    private var PROGRESS_CURRENT = 0
    /**
     * Progress is read against this maximum, so a progress of 40 fills 40 of 100 steps.
     */
    private val PROGRESS_MAX = 100
    private var defaultTitle: String
    private var defaultContentText: String
    private var downloadBuilder: NotificationCompat.Builder
    private val titles = HashMap<Int, String>()

    init {
        // Injection must run first: reading the lateinit context before it is set throws
        // UninitializedPropertyAccessException.
        MyApplication.instance().appComponent.inject(this)
        CHANNEL_NAME = context.getString(R.string.notification_change_name)
        defaultTitle = context.getString(R.string.notification_download)
        defaultContentText = context.getString(R.string.notification_download_in_progress)
        // One builder is shared by every download notification; each call sets the title kept for
        // its notification id.
        downloadBuilder =
            NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle(defaultTitle)
                .setContentText(defaultContentText).setSmallIcon(R.drawable.ic_stat_file_download)
                .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_LOW)
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    //---NOTIFICATION UTILS---

    fun createDownloadProgressNotification(title: String?): Int {
        // The same id is the key in titles and the id given to notify and cancel.
        val ID = IntUtils.getRandomNumber(0, Int.MAX_VALUE)
        // Channels exist only from Android O; older versions ignore the builder's channel id and
        // use its LOW priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.description = context.getString(R.string.notification_channel_description)
            notificationManager.createNotificationChannel(channel)
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Example: a title of "Title A" stores defaultTitle + " Title A"; a null title appends the
        // text "null".
        titles[ID] = defaultTitle.plus(" ").plus(title)
        // The builder is shared, so progress, title and text are all set again to drop values from
        // another id's last call.
        downloadBuilder.setProgress(PROGRESS_MAX, PROGRESS_CURRENT, false)
            .setContentTitle(titles[ID])
            .setContentText(defaultContentText)
        notificationManagerCompat.notify(ID, downloadBuilder.build())
        return ID
    }

    fun updateDownloadProgressNotification(notificationId: Int, progress: Int) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // An id that create never stored, or that remove already dropped, yields a null title
        // here.
        downloadBuilder.setProgress(PROGRESS_MAX, progress, false)
            .setContentTitle(titles[notificationId]).setContentText(defaultContentText)
        notificationManagerCompat.notify(notificationId, downloadBuilder.build())
    }

    fun removeDownloadProgressNotification(notificationId: Int) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Max and progress of 0 hide the bar. remove returns the stored title for this last update
        // and also frees the entry.
        downloadBuilder.setProgress(0, 0, false).setContentTitle(titles.remove(notificationId))
            .setContentText(context.getString(R.string.notification_download_complete))
        notificationManagerCompat.notify(notificationId, downloadBuilder.build())

        // Dismiss the completed notification after a short delay
        Observable.timer(1000, TimeUnit.MILLISECONDS).map {
            // Observable.timer emits on RxJava's computation scheduler, so the cancel in map runs
            // there after 1000 ms.
            NotificationManagerCompat.from(context).cancel(notificationId)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe()
    }
    //---NOTIFICATION UTILS---
}
