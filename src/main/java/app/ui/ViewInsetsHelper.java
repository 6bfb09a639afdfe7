/*
 * Helpers for views: mapping an integer code to a PorterDuff tint mode, padding a view from window
 * insets, and summing ancestor elevations. applyInsetsPadding snapshots the view's current
 * relative padding and installs an insets listener. On each dispatch that listener hands an
 * InsetsApplier a fresh copy of the snapshot. It then requests insets either immediately or,
 * through AttachStateListener, once the view attaches.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public final class ViewInsetsHelper {

    /**
     * Only the six listed codes map to a mode, and any other value returns fallback unchanged; for
     * example 14 gives MULTIPLY and 4 gives fallback.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode fallback) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return fallback;
        }
    }

    public interface InsetsApplier {
        WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insetsCompat, PaddingState padding);
    }

    public static final class PaddingState {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public PaddingState(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public PaddingState(PaddingState other) {
            this.left = other.left;
            this.top = other.top;
            this.right = other.right;
            this.bottom = other.bottom;
        }
    }

    // Each insets dispatch starts again from the padding the view had when this was called.
    public static void applyInsetsPadding(View view, InsetsApplier listener) {
        // Start and end are read rather than left and right, so the snapshot follows the layout
        // direction.
        final PaddingState initialPadding = new PaddingState(
                ViewCompat.getPaddingStart(view),
                view.getPaddingTop(),
                ViewCompat.getPaddingEnd(view),
                view.getPaddingBottom()
        );

        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) ->
                listener.applyInsets(v, insets, new PaddingState(initialPadding)));

        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    /**
     * Adds the elevation of every View ancestor and stops at the first parent that is not a View;
     * the view's own elevation is not counted.
     */
    public static float sumParentOffsets(View view) {
        float offset = 0f;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            offset += ViewCompat.getElevation(parentView);
            parent = parent.getParent();
        }
        return offset;
    }
}
