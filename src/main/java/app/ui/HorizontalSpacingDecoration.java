/*
 * Gives each RecyclerView item a right offset of spacing, and only the first adapter item a left
 * offset too, so neighbours share a single gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Add horizontal space around the item.
 */
public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalSpacingDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing;

        // With spacing 8 and three items: 8 before the first item and 8 after each, never 16
        // between two items.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
