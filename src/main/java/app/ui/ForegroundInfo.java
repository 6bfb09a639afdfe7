/*
 * Immutable value holding a notification id, a foreground service type and the Notification to
 * show. Equality compares all three fields, and hashCode mixes them with the usual 31 multiplier
 * so equal instances hash alike.
 */
package app.ui;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;

    public final int foregroundServiceType;

    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.notificationId != foregroundInfo.notificationId) {
            return false;
        }
        if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        // The notification is dereferenced here and in hashCode, so it must be non-null for these
        // methods to work.
        return this.notification.equals(foregroundInfo.notification);
    }

    @Override
    public final int hashCode() {
        // For id 1 and type 2 this gives (1*31+2)*31 = 1023 plus the notification hash; int
        // overflow simply wraps.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + '}';
    }
}
