/*
 * Turns touch events into drag, fling and pinch-scale callbacks on a DragScaleListener. Every
 * event first goes to a ScaleGestureDetector, whose listener forwards usable scale factors.
 * onTouchEvent then follows one active pointer: it starts a drag only once movement passes the
 * touch slop, and reports a fling on release when the velocity is high enough. The active pointer
 * id is chosen on down and pointer-up, and its index is looked up after every event so the next
 * event reads the right pointer.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

final class ScaleGestureHelper
{
    private int activePointerId;
    private int activePointerIndex;
    boolean isDragging;
    private float lastX;
    private float lastY;
    /**
     * Both thresholds come from ViewConfiguration, so they are already scaled for screen density.
     */
    private final float minFlingVelocity;
    private final float touchSlop;
    private VelocityTracker velocityTracker;
    DragScaleListener listener;
    final ScaleGestureDetector scaleDetector;
    
    ScaleGestureHelper(final Context context, final DragScaleListener listener) {
        super();
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        final ViewConfiguration value = ViewConfiguration.get(context);
        this.minFlingVelocity = value.getScaledMinimumFlingVelocity();
        this.touchSlop = value.getScaledTouchSlop();
        this.listener = listener;
        final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
                final float scaleFactor = scaleGestureDetector.getScaleFactor();
                // NaN or infinite factors are reported as unhandled and never reach the listener.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // Negative factors are not forwarded, but the event still counts as handled.
                if (scaleFactor >= 0.0f) {
                    ScaleGestureHelper.this.listener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                }
                return true;
            }
            
            @Override
            public final boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
                return true;
            }
            
            @Override
            public final void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }
    
    /**
     * If reading at activePointerIndex throws, for example when findPointerIndex found no match
     * and gave -1, x falls back to the event's first pointer.
     */
    private float getActiveX(final MotionEvent motionEvent) {
        try {
            return motionEvent.getX(this.activePointerIndex);
        }
        catch (Exception ex) {
            return motionEvent.getX();
        }
    }
    
    private float getActiveY(final MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        }
        catch (Exception ex) {
            return motionEvent.getY();
        }
    }
    
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        try {
            // The scale detector sees every event before the drag handling, so one sequence of
            // events can yield both scale and drag callbacks.
            this.scaleDetector.onTouchEvent(motionEvent);
            // Masking with 0xFF keeps only the action: 0 down, 1 up, 2 move, 3 cancel, 6 a
            // non-primary pointer up.
            switch (motionEvent.getAction() & 0xFF) {
                case 0: {
                    this.activePointerId = motionEvent.getPointerId(0);
                    this.velocityTracker = VelocityTracker.obtain();
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                    }
                    this.lastX = this.getActiveX(motionEvent);
                    this.lastY = this.getActiveY(motionEvent);
                    this.isDragging = false;
                    break;
                }
                case 1: {
                    this.activePointerId = -1;
                    if (this.isDragging && this.velocityTracker != null) {
                        this.lastX = this.getActiveX(motionEvent);
                        this.lastY = this.getActiveY(motionEvent);
                        this.velocityTracker.addMovement(motionEvent);
                        // 1000 gives pixels per second. Example: with velocities 120 and -900 and
                        // a minimum of 150, the magnitude 900 passes, and onFling receives -120
                        // and 900, opposite to the finger's motion.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        final float xVelocity = this.velocityTracker.getXVelocity();
                        final float yVelocity = this.velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                            this.listener.onFling(-xVelocity, -yVelocity);
                        }
                    }
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                    break;
                }
                case 2: {
                    final float activeX = this.getActiveX(motionEvent);
                    final float activeY = this.getActiveY(motionEvent);
                    // lastX and lastY only move once dragging, so before that the slop is tested
                    // against the distance from the down point. Example: dx 3 and dy 4 give 5,
                    // which starts a drag if touchSlop is at most 5.
                    final float dx = activeX - this.lastX;
                    final float dy = activeY - this.lastY;
                    if (!this.isDragging) {
                        this.isDragging = Math.sqrt(dx * dx + dy * dy) >= this.touchSlop;
                    }
                    if (this.isDragging) {
                        this.listener.onDrag(dx, dy);
                        this.lastX = activeX;
                        this.lastY = activeY;
                        final VelocityTracker velocityTracker = this.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(motionEvent);
                        }
                    }
                    break;
                }
                case 3: {
                    this.activePointerId = -1;
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                    break;
                }
                case 6: {
                    // Bits 8 to 15 of the action hold the index of the pointer that went up.
                    final int pointerIndex = motionEvent.getAction() >> 8 & 0xFF;
                    if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                        // the active pointer went up, so continue with another one
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        // Example: if index 0 lifts, tracking moves to index 1; any other lifted
                        // index hands over to index 0. Resetting lastX and lastY keeps the next
                        // move from jumping.
                        this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                        this.lastX = motionEvent.getX(newPointerIndex);
                        this.lastY = motionEvent.getY(newPointerIndex);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            final int activePointerId = this.activePointerId;
            // Indices shift as pointers come and go, so the index is refreshed every time; with no
            // active pointer, id 0 is looked up instead.
            this.activePointerIndex = motionEvent.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        }
        catch (IllegalArgumentException ex) {
            // invalid pointer index; the event is ignored
        }
        // Returns true both for handled events and for those dropped by the catch.
        return true;
    }
}
