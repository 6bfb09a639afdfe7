/*
 * Passes every touch event to BeachDetailFragment.onMediaLinkTouch and returns its result as
 * whether the event is consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return app.ui.BeachDetailFragment.onMediaLinkTouch(event);
    }
}
