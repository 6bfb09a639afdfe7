package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Every child except labelContainer is public. Constructor arguments are stored in the order
 * given, with no null checks.
 */
public final class ToolbarRowBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    /**
     * Typed as setCompoundDrawablesRelativeWithIntrinsicBounds, not a platform view class, so
     * callers see that type's members.
     */
    public final setCompoundDrawablesRelativeWithIntrinsicBounds button;

    public final View divider;

    public final ImageView icon;

    private LinearLayout labelContainer;

    public final TextView label;

    public final TextView subtitle;

    public final TextView title;

    public ToolbarRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, setCompoundDrawablesRelativeWithIntrinsicBounds button, View divider, ImageView icon, LinearLayout labelContainer, TextView label, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.labelContainer = labelContainer;
        this.label = label;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns rootView typed as View. Because the field is private, callers needing the concrete
     * type must cast.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
