// Stands in for OneSignal 3.x OSNotification (not served).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
