/*
 * Groups a dashboard row's checkbox, sort image and title views so callers can update one row
 * through a single object. getRoot hands back the ConstraintLayout that contains them.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One feature row of the edit-dashboard list. Every child is public. Constructor arguments are stored in the order
 * given, with no null checks.
 */
public final class ToolbarRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cb;

    public final View divider;

    public final ImageView imgSort;

    public final LinearLayout lnTitle;

    public final TextView tvEditNew;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    /**
     * tvEditNew, tvSubTitle and tvTitle share TextView and are listed alphabetically, so swapping
     * them compiles. divider is typed View and would accept any of the other views.
     */
    public ToolbarRowBinding(ConstraintLayout rootView, CheckBox cb, View divider, ImageView imgSort, LinearLayout lnTitle, TextView tvEditNew, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.cb = cb;
        this.divider = divider;
        this.imgSort = imgSort;
        this.lnTitle = lnTitle;
        this.tvEditNew = tvEditNew;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
