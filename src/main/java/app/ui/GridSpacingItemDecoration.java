/*
 * Puts a fixed gap between grid cells by offsetting every cell below the first row from the top
 * and every cell right of the first column from the left.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(parent, "");
        Intrinsics.checkNotNullParameter(state, "");
        // A view without an adapter position gives -1, which yields row 0 and remainder -1, so it
        // gets no offset.
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be non-zero or the division below throws; with 3 columns, position 4 is
        // row 1, column 1 and gets both gaps.
        int columns = this.spanCount;
        // Only items below the first row and right of the first column get spacing
        outRect.top = position / columns > 0 ? this.spacing : 0;
        outRect.left = position % columns > 0 ? this.spacing : 0;
    }
}
