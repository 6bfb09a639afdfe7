/*
 * A target area described by its bounds rectangle and its centre point.
 */
package app.ui;

import android.graphics.Rect;

public interface Target2 {
    Rect getBounds();

    android.graphics.Point getCenter();
}
