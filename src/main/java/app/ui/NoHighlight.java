/*
 * Highlight that neither resizes on update nor draws anything, for cases where no shape should
 * appear.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class NoHighlight implements Highlight {
    @Override
    public final void update(Target2 target2) {
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, int x, int y, int verticalPadding, int horizontalPadding) {
    }
}
