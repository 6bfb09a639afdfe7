package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and container share a type. rootView is the first parameter and container the last, and
 * only rootView is returned as the root.
 */
public final class ContainerRowBinding implements ViewBinding {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    /**
     * Private, so callers cannot reach it.
     */
    private ImageView imgArrow;

    public final LinearLayout lnSubCatContainer;

    public final TextView tvCatExpanded;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootLayout;

    public ContainerRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView arrow, LinearLayout content, TextView label, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container) {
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
