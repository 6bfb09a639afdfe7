/*
 * Holds view references for a category row with an arrow image and a label, stored without lookup
 * or checks.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLinkBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgArrow;

    public final TextView tvCat;

    public final ConstraintLayout rootLayout;

    /**
     * Parameters are renamed on storage: image becomes imgArrow, link becomes tvCat and container
     * becomes rootLayout. rootView and container share a type, so swapping them compiles.
     */
    public ImageLinkBinding(ConstraintLayout rootView, ImageView image, TextView link, ConstraintLayout container) {
        this.rootView = rootView;
        this.imgArrow = image;
        this.tvCat = link;
        this.rootLayout = container;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
