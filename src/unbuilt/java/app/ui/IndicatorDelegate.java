/*
 * Draws a horizontal rounded progress track and its filled segments inside the canvas clip.
 * applyTransform must run first in each frame: it records the clip width, moves the origin to the
 * track centre, applies mirroring and show/hide flips, clips to the track and scales its height
 * and corner radius by the fraction. drawBackground and drawSegment then draw round rectangles
 * from those cached sizes, so before the first applyTransform they use a width of 300 and a height
 * of zero.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

final class IndicatorDelegate extends DrawingDelegate<IndicatorColorSpec> {
    private float trackHeight;
    private float trackRadius;
    private float trackWidth = 300.0f;

    public IndicatorDelegate(IndicatorColorSpec indicatorColorSpec) {
        super(indicatorColorSpec);
    }

    @Override
    public final int getPreferredHeight() {
        return ((IndicatorColorSpec) this.spec).trackThickness;
    }

    @Override
    public final void applyTransform(Canvas canvas, float fraction) {
        Rect clipBounds = canvas.getClipBounds();
        this.trackWidth = clipBounds.width();
        float thickness = ((IndicatorColorSpec) this.spec).trackThickness;
        // The origin goes to the clip centre, then drops by half of any extra height so the track
        // rests on the clip's bottom edge; for a clip 100 tall starting at 0 with thickness 4, y
        // becomes 50 + 48 = 98.
        canvas.translate(((float) clipBounds.left) + (((float) clipBounds.width()) / 2.0f), (((float) clipBounds.top) + (((float) clipBounds.height()) / 2.0f)) + Math.max(0.0f, (clipBounds.height() - ((IndicatorColorSpec) this.spec).trackThickness) / 2.0f));
        if (((IndicatorColorSpec) this.spec).inverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        if ((drawable.isShowing() && ((IndicatorColorSpec) this.spec).showBehavior == 1) || (drawable.isHiding() && ((IndicatorColorSpec) this.spec).hideBehavior == 2)) {
            canvas.scale(1.0f, -1.0f);
        }
        if (drawable.isShowing() || drawable.isHiding()) {
            // While showing or hiding, the track shifts by half the thickness it has lost;
            // thickness 4 at fraction 0.5 moves it by -1, and at fraction 1 it does not move.
            canvas.translate(0.0f, ((thickness * (fraction - 1.0f)) / 2.0f));
        }
        float width = this.trackWidth;
        canvas.clipRect((-width) / 2.0f, ((-thickness) / 2.0f), width / 2.0f, thickness / 2.0f);
        IndicatorColorSpec indicatorSpec = (IndicatorColorSpec) this.spec;
        this.trackHeight = indicatorSpec.trackThickness * fraction;
        this.trackRadius = indicatorSpec.cornerRadius * fraction;
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float start, float end, int color) {
        if (start == end) {
            return;
        }
        float width = this.trackWidth;
        float left = (-width) / 2.0f;
        float radius = this.trackRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        float height = this.trackHeight;
        // Start and end are fractions of the width minus both corner radii, and the right edge
        // adds back two radii so the rounded ends stay inside the track; with width 300 and radius
        // 2, start 0 and end 1 span -150 to 150.
        RectF rectF = new RectF((start * (width - (radius * 2.0f))) + left, (-height) / 2.0f, left + (end * (width - (radius * 2.0f))) + (radius * 2.0f), height / 2.0f);
        float cornerRadius = this.trackRadius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    @Override
    final void drawBackground(Canvas canvas, Paint paint) {
        int trackColor = ((IndicatorColorSpec) this.spec).trackColor;
        int alpha = drawable.getAlpha();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The track colour's own alpha is scaled by the drawable's alpha, so 128 and 128 give 64.
        paint.setColor(ColorUtil.withAlpha(trackColor, (alpha * Color.alpha(trackColor)) / 255));
        float width = this.trackWidth;
        float height = this.trackHeight;
        RectF rectF = new RectF((-width) / 2.0f, (-height) / 2.0f, width / 2.0f, height / 2.0f);
        float cornerRadius = this.trackRadius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }
}
