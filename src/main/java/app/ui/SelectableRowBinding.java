package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * All four fields are public, so callers can reach stub, divider and label directly as well as the
 * root.
 */
public final class SelectableRowBinding implements ViewBinding {
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final setInflatedId stub;

    public final View divider;

    public final TextView label;

    public SelectableRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, setInflatedId stub, View divider, TextView label) {
        this.rootView = rootView;
        this.stub = stub;
        this.divider = divider;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
