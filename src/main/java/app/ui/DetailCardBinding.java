package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The constructor takes eleven positional views, and six of them are TextView. Swapping two text
 * arguments compiles but binds the wrong view.
 */
public final class DetailCardBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

    /**
     * divider, icon and barrier are private with no accessor, so callers cannot reach them through
     * this binding.
     */
    private View divider;

    private ImageView icon;

    public final TextView actionText;

    public final TextView bodyText;

    public final TextView footerText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public DetailCardBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, View divider, ImageView icon, TextView actionText, TextView bodyText, TextView footerText, TextView subtitleText, TextView titleText, TextView valueText) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.actionText = actionText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Returns rootView, not container, although both share a type.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
