/*
 * Tests whether a motion event's source bits include every bit of the given source mask.
 */
package app.ui;

import android.view.MotionEvent;

public final class MotionEventSources {
    public static boolean hasSource(MotionEvent event, int source) {
        int eventSource = event.getSource();
        return (eventSource & source) == source;
    }
}
