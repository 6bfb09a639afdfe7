/*
 * Draws a filled oval around the draw point that is twice as wide as it is tall. Its radius is
 * half the larger side of a target's bounds, or 200 when no target is given. Each update call
 * re-derives the radius from the target.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class OvalHighlight implements Highlight {
    private boolean autoSize;
    private int radius;

    private OvalHighlight(int radius) {
        this.radius = 200;
        this.autoSize = true;
        this.radius = radius;
    }

    public OvalHighlight() {
        this.radius = 200;
        this.autoSize = true;
    }

    private OvalHighlight(Rect rect) {
        this(Math.max(rect.width(), rect.height()) / 2);
    }

    public OvalHighlight(Target2 target2) {
        this(target2.getBounds());
    }

    @Override
    public final void update(Target2 target2) {
        if (this.autoSize) {
            Rect bounds = target2.getBounds();
            this.radius = Math.max(bounds.width(), bounds.height()) / 2;
        }
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, int x, int y, int verticalPadding, int horizontalPadding) {
        int radius = this.radius;
        if (radius > 0) {
            float halfWidth = radius;
            float centerX = x;
            float centerY = y;
            // A radius r spans 2r across and r down; radius 60 at (100, 100) gives the box 40, 70,
            // 160, 130.
            canvas.drawOval(new RectF(centerX - halfWidth, centerY - (halfWidth / 2.0f), centerX + halfWidth, centerY + (halfWidth / 2.0f)), paint);
        }
    }
}
