/*
 * Supplies the velocity for a pointer by adding the event to the tracker, computing the velocity
 * and then reading it for that pointer.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityCalculator implements FlingController.VelocityProvider {

    @Override
    public final float velocityForPointer(VelocityTracker tracker, MotionEvent ev, int pointerId) {
        VelocityTrackers.addMovement(tracker, ev);
        // The movement is added first so that this event is included in the computed velocity.
        VelocityTrackers.computeCurrentVelocity(tracker, 1000);
        return VelocityTrackers.getVelocity(tracker, pointerId);
    }
}
