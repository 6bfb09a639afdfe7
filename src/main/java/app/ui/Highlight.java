/*
 * Highlight shape that update sizes from a target and draw paints at a point.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Highlight {
    void draw(Canvas canvas, Paint paint, int x, int y, int verticalPadding, int horizontalPadding);

    void update(Target2 target2);
}
