package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Holds view references; the constructor stores each argument as given, with no null checks.
 * Callers read text directly and get the root from AudioAttributesCompatParcelizer.
 */
public final class PlainTextItemBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

    public final TextView text;

    public PlainTextItemBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
    }

    /**
     * Always returns the rootView passed in, so repeated calls yield the same instance.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
