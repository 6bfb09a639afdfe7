package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and container share a type. rootView is private and returned as the root, while
 * container is public.
 */
public final class ImageLinkBinding implements ViewBinding {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final ImageView imgArrow;

    public final TextView tvCat;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootLayout;

    public ImageLinkBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView image, TextView link, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container) {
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
