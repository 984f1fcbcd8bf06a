// Stands in for the OneSignal 3.x SDK entry point (not served): calls are accepted, no push service is contacted.
package com.onesignal;

import android.content.Context;

/**
 * init() copies the Builder's two handlers into static fields for the getters; the settings calls
 * do nothing, while the OneSignal SDK applies them and registers with its push service.
 */
public final class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static NotificationOpenedHandler sOpenedHandler;
    private static NotificationReceivedHandler sReceivedHandler;

    private OneSignal() {
    }

    public static void enableVibrate(boolean enable) {
    }

    public static void enableSound(boolean enable) {
    }

    public static void setSubscription(boolean enable) {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The opened handler given to the last init(), as the SDK would call it when a notification is tapped. */
    public static NotificationOpenedHandler getNotificationOpenedHandler() {
        return sOpenedHandler;
    }

    public static NotificationReceivedHandler getNotificationReceivedHandler() {
        return sReceivedHandler;
    }

    public static final class Builder {
        private NotificationOpenedHandler mOpenedHandler;
        private NotificationReceivedHandler mReceivedHandler;

        Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            mOpenedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            mReceivedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            sOpenedHandler = mOpenedHandler;
            sReceivedHandler = mReceivedHandler;
        }
    }
}
