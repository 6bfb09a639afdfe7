/*
 * Extends ContentElement with two matrix-aware operations: one on a bounds rectangle, one drawing
 * to a Canvas at a given alpha.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableElement extends ContentElement {
    void drawBounds(RectF bounds, Matrix matrix, boolean applyMatrix);
    void drawTo(Canvas canvas, Matrix matrix, int alpha);

}
