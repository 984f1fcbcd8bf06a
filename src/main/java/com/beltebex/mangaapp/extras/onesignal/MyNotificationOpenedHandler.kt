package com.beltebex.mangaapp.extras.onesignal

import android.content.Intent
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.ui.activity.splash.SplashActivity
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal

class MyNotificationOpenedHandler : OneSignal.NotificationOpenedHandler {
    /**
     * Opening a notification opens the app through its launcher screen; the payload is not used.
     */
    override fun notificationOpened(result: OSNotificationOpenResult) {
        val context = MyApplication.instance().applicationContext
        context.startActivity(Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
