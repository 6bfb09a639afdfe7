/*
 * Callback contract for reporting an event identified by id, with its source and a Bundle of data.
 */
package o;

import android.os.Bundle;

interface BundleCallback {
    void notifyEvent(String eventId, String source, Bundle data);
}
