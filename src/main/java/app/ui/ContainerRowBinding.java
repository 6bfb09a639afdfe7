/*
 * Holds view references for a category row whose sub-items go in a LinearLayout. Nothing here
 * inflates or looks up views, so callers must pass views they have already found.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ImageView imgArrow;

    public final LinearLayout lnSubCatContainer;

    public final TextView tvCatExpanded;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter names differ from the fields: arrow is stored as imgArrow, content as
     * lnSubCatContainer, label as tvCatExpanded and container as rootLayout.
     */
    public ContainerRowBinding(ConstraintLayout rootView, ImageView arrow, LinearLayout content, TextView label, ConstraintLayout container) {
        this.rootView = rootView;
        this.imgArrow = arrow;
        this.lnSubCatContainer = content;
        this.tvCatExpanded = label;
        this.rootLayout = container;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
