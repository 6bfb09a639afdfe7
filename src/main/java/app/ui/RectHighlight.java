/*
 * Draws a rounded rectangle with corner radius 10, sized from a target's bounds and centred on the
 * draw point. Padding is added on each side at draw time. In full-width mode the width is
 * Integer.MAX_VALUE, so the shape runs past both edges of any canvas.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class RectHighlight implements Highlight {
    private boolean autoSize = true;
    private Rect bounds;
    private float cornerRadius = 10.0f;
    private int height;
    private boolean fullWidth;
    private int width;

    public RectHighlight(Rect rect, boolean fullWidth) {
        this.fullWidth = fullWidth;
        this.height = rect.height();
        if (fullWidth) {
            this.width = Integer.MAX_VALUE;
        } else {
            this.width = rect.width();
        }
        updateBounds();
    }

    // Bounds are centred on the origin and offset by the draw position.
    private void updateBounds() {
        // Integer division trims odd sizes: width 101 gives -50 to 50, which is 100 wide.
        this.bounds = new Rect((-this.width) / 2, (-this.height) / 2, this.width / 2, this.height / 2);
    }

    @Override
    public final void update(Target2 target2) {
        if (this.autoSize) {
            Rect bounds = target2.getBounds();
            this.height = bounds.height();
            if (this.fullWidth) {
                this.width = Integer.MAX_VALUE;
            } else {
                this.width = bounds.width();
            }
            updateBounds();
        }
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, int x, int y, int verticalPadding, int horizontalPadding) {
        // A zero width or height makes the bounds empty, and then nothing is drawn.
        if (this.bounds.isEmpty()) {
            return;
        }
        Rect rect = this.bounds;
        float left = (rect.left + x) - horizontalPadding;
        float top = (rect.top + y) - verticalPadding;
        // Bounds -50, -20, 50, 20 drawn at (200, 300) with horizontal padding 8 and vertical
        // padding 4 give 142, 276, 258, 324.
        float right = x + rect.right + horizontalPadding;
        float bottom = y + rect.bottom + verticalPadding;
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
    }
}
