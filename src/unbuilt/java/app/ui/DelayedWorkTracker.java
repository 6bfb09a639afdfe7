/*
 * Holds the delegate and clock it is given, plus a map from string key to Runnable that starts
 * empty. TAG is computed once, when the class loads, by passing the class's own name to
 * setExpiresInSeconds.write.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import app.ui.getAccessTokenHash;
import app.ui.setExpiresInSeconds;
import app.ui.setJwtId;

public final class DelayedWorkTracker {
    static final String TAG;
    final getAccessTokenHash clock;
    final Map<String, Runnable> pendingRunnables;
    final setJwtId delegate;

    public DelayedWorkTracker(setJwtId delegate, getAccessTokenHash clock) {
        this.delegate = delegate;
        this.clock = clock;
        this.pendingRunnables = new HashMap();
    }

    static {
        String tag = setExpiresInSeconds.write("DelayedWorkTracker");
        TAG = tag;
    }
}
