/*
 * Holds a header row's views. The constructor stores its seven arguments in order with no lookup,
 * and getRoot returns the ConstraintLayout root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout_image_text_row: the header row of a home card (icon, title, edit, hint, new badge).
 */
public final class ImageTextRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgHeader;

    public final TextView tvEdit;

    public final TextView tvHeader;

    public final TextView tvHint;

    public final TextView tvNew;

    public final View viewBg;

    /**
     * tvEdit, tvHeader, tvHint and tvNew are all TextView, so their order must match this
     * signature. viewBg is typed View and would accept any view.
     */
    public ImageTextRowBinding(ConstraintLayout rootView, ImageView imgHeader, TextView tvEdit, TextView tvHeader, TextView tvHint, TextView tvNew, View viewBg) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.tvEdit = tvEdit;
        this.tvHeader = tvHeader;
        this.tvHint = tvHint;
        this.tvNew = tvNew;
        this.viewBg = viewBg;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
