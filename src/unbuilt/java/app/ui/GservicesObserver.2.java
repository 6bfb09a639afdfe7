/*
 * Marks the Gservices cache stale on any change; GservicesReader clears it on its next read.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver extends ContentObserver {
    GservicesObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        GservicesReader.invalidated.set(true);
    }
}
