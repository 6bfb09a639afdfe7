package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one row's views. content has the same type as the root container.
 */
public final class ButtonRowHolder implements ViewBinding {

    private final ConstraintLayout container;
    public final ImageButton btnClose;
    public final ConstraintLayout content;
    public final Guideline middleGuideline;
    public final RecyclerView rvUVILegend;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextView tvTitle;
    public final TextView tvUVIDesc;
    public final TextView tvUVILevel;

    /**
     * Arguments are stored unchecked, in order. tvTitle to tvUVILevel share a type, so a swap compiles
     * silently.
     */
    public ButtonRowHolder(
            ConstraintLayout container,
            ImageButton btnClose,
            ConstraintLayout content,
            Guideline middleGuideline,
            RecyclerView rvUVILegend,
            androidx.core.widget.NestedScrollView scrollView,
            TextView tvTitle,
            TextView tvUVIDesc,
            TextView tvUVILevel
    ) {
        this.container = container;
        this.btnClose = btnClose;
        this.content = content;
        this.middleGuideline = middleGuideline;
        this.rvUVILegend = rvUVILegend;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvUVIDesc = tvUVIDesc;
        this.tvUVILevel = tvUVILevel;
    }

    /**
     * Returns container, never content.
     */
    @Override
    public final View getRoot() {
        return container;
    }
}
