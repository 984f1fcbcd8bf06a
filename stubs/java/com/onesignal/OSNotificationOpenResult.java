// Stands in for OneSignal 3.x OSNotificationOpenResult (not served).
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification = new OSNotification();
}
