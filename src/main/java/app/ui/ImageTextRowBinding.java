package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Here divider is the last constructor parameter, after the text views. Arguments must follow this
 * signature rather than the order in sibling bindings.
 */
public final class ImageTextRowBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final ImageView icon;

    public final TextView caption;

    public final TextView footer;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Private, so callers cannot reach it.
     */
    private View divider;

    public ImageTextRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView icon, TextView caption, TextView footer, TextView subtitle, TextView title, View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.caption = caption;
        this.footer = footer;
        this.subtitle = subtitle;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
