package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Among the text views only primaryText and description are public. secondaryText, titleText,
 * divider and separator are private.
 */
public final class SwitchRowBinding2 implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    /**
     * switchView and toggle_view have distinct types, so swapping them in the constructor fails to
     * compile.
     */
    public final setSmoothScrollingEnabled switchView;

    public final ImageView icon;

    public final setTrackTintMode toggle_view;

    public final TextView primaryText;

    private TextView secondaryText;

    private TextView titleText;

    public final TextView description;

    private View divider;

    private View separator;

    public SwitchRowBinding2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, setSmoothScrollingEnabled switchView, ImageView icon, setTrackTintMode toggle_view, TextView primaryText, TextView secondaryText, TextView titleText, TextView description, View divider, View separator) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.icon = icon;
        this.toggle_view = toggle_view;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.description = description;
        this.divider = divider;
        this.separator = separator;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
