/*
 * Captures a view's window position and size once, at construction, as bounds and a centre. Later
 * moves or resizes of the view are not reflected.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class ViewTarget implements Target2 {
    private final android.graphics.Point center;
    private final Rect bounds;

    public ViewTarget(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        // Left 10, top 20 and size 100 by 50 give centre (60, 45) and bounds 10, 20, 110, 70.
        this.center = new android.graphics.Point((width / 2) + left, (height / 2) + top);
        this.bounds = new Rect(left, top, width + left, height + top);
    }

    @Override
    public final android.graphics.Point getCenter() {
        return this.center;
    }

    @Override
    public final Rect getBounds() {
        return this.bounds;
    }
}
