package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draw a divider below every item of a RecyclerView except the last one.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerDecoration(Drawable drawable) {
        super();
        this.divider = drawable;
    }

    /**
     * Draw the divider along the bottom edge of each child view except the last one.
     *
     * @param canvas Canvas object which can be modified.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // When the layout manager is null, only the base class drawing runs and no divider is drawn.
        if (parent.getLayoutManager() == null) {
            super.onDraw(canvas, parent, state);
        } else {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                // The last attached child gets no divider, so nothing is drawn after the final
                // visible row.
                if (i < childCount - 1) {
                    int dividerLeft = view.getLeft();
                    int dividerRight = view.getRight();
                    int dividerBottom = view.getBottom();
                    // The divider sits inside the child's bottom edge. For example, bottom 200
                    // with intrinsic height 2 covers 198 to 200.
                    int dividerTop = dividerBottom - divider.getIntrinsicHeight();
                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                    divider.draw(canvas);
                }
            }
        }
    }
}
