/*
 * Gives each RecyclerView item a bottom offset of spacing, and only the first adapter item a top
 * offset too, so neighbours share a single gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Add vertical space around the item.
 */
public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public VerticalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        outRect.bottom = spacing;

        // With spacing 8 and three items: 8 above the first item and 8 below each, never 16
        // between two items.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
