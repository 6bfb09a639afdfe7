package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Groups one root with its child views. Arguments are stored as given, with no null checks, so a
 * null surfaces only when a caller dereferences that field.
 */
public final class ImageTextItemBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

    public final ImageView image;

    public final TextView caption;

    public final TextView subtitle;

    public final TextView title;

    public ImageTextItemBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, ImageView image, TextView caption, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.image = image;
        this.caption = caption;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns rootView, not container, even though both have the same type.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
