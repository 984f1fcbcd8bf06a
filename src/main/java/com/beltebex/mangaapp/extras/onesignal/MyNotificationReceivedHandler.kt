/*
 * Implements OneSignal's notification-received callback with an empty body, so nothing runs here.
 */
package com.beltebex.mangaapp.extras.onesignal

import com.onesignal.OSNotification
import com.onesignal.OneSignal

class MyNotificationReceivedHandler : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(osNotification: OSNotification) {
    }
}
