/*
 * Contract for setting a content PendingIntent, resetting state, and adding or removing content
 * hints.
 */
package o;

import android.app.PendingIntent;

public interface ContentController {
    void setContentIntent(PendingIntent pendingIntent);

    void reset();

    void addHints(ContentHints contentHints);

    void removeHints(ContentHints contentHints);
}
