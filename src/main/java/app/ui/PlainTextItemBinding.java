package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds view references; the constructor stores each argument as given, with no null checks.
 * Callers read text directly and get the root from getRoot().
 */
public final class PlainTextItemBinding implements ViewBinding {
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
    public final View getRoot() {
        return rootView;
    }
}
