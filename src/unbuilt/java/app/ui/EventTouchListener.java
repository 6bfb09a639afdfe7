/*
 * Sends every touch on its view to WaterLevelFragment.onMapTouch, whose result decides whether the
 * event is consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class EventTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return WaterLevelFragment.onMapTouch(event);
    }
}
