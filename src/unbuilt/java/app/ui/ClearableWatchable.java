/*
 * Adds a clear operation to the Watchable contract for view types.
 */
package app.ui;

import android.view.View;

public interface ClearableWatchable<T extends View> extends Watchable<T> {
    void clear();

}
