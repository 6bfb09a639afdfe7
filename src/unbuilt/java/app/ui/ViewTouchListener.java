/*
 * Sends every touch on its view to FloodMapFragment.onTouchUp and returns its result as the
 * consumed flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return FloodMapFragment.onTouchUp(event);
    }
}
