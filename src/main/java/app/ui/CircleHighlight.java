/*
 * Draws a filled circle centred on the draw point, with its radius taken as half the larger side
 * of a target's bounds. Built without a target, it starts at radius 200. Each update call
 * re-derives the radius from the target.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class CircleHighlight implements Highlight {
    private boolean autoSize;
    private int extraRadius;
    private int radius;

    private CircleHighlight(int radius) {
        this.radius = 200;
        this.autoSize = true;
        this.radius = radius;
    }

    public CircleHighlight() {
        this.radius = 200;
        this.autoSize = true;
    }

    private CircleHighlight(Rect rect) {
        this(Math.max(rect.width(), rect.height()) / 2);
    }

    public CircleHighlight(Target2 target2) {
        this(target2.getBounds());
    }

    @Override
    public final void update(Target2 target2) {
        if (this.autoSize) {
            Rect bounds = target2.getBounds();
            // Bounds 120 by 80 give radius 60; integer division drops the half, so 121 also gives
            // 60.
            this.radius = Math.max(bounds.width(), bounds.height()) / 2;
        }
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, int x, int y, int verticalPadding, int horizontalPadding) {
        int radius = this.radius;
        if (radius > 0) {
            float centerX = x;
            float centerY = y;
            canvas.drawCircle(centerX, centerY, radius + this.extraRadius, paint);
        }
    }
}
