/*
 * When run, replays lifecycle stages on one callback, in order, up to the state Announcement
 * reports. A state above 0 makes the first call with the bundle saved under key, and each further
 * call follows at 2, 3, 4 and 5. State 3, for example, makes three calls.
 */
package app.ui;

import android.os.Bundle;

final class LifecycleReplayTask implements Runnable {
    final Announcement announcement;
    final com.google.android.gms.common.api.internal.LifecycleCallback callback;
    final String key;

    LifecycleReplayTask(Announcement owner, com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback, String str) {
        announcement = owner;
        callback = lifecycleCallback;
        key = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bundle bundle = null;
        // The state is read again before each stage rather than once at the start.
        if (Announcement.getState(announcement) > 0) {
            com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback = callback;
            // With no saved state the first call gets a null bundle.
            if (Announcement.getSavedState(announcement) != null) {
                bundle = Announcement.getSavedState(announcement).getBundle(key);
            }
            lifecycleCallback.WL_(bundle);
        }
        if (Announcement.getState(announcement) >= 2) {
            callback.AudioAttributesCompatParcelizer();
        }
        if (Announcement.getState(announcement) >= 3) {
            callback.write();
        }
        if (Announcement.getState(announcement) >= 4) {
            callback.IconCompatParcelizer();
        }
        if (Announcement.getState(announcement) >= 5) {
            callback.RemoteActionCompatParcelizer();
        }
    }
}
