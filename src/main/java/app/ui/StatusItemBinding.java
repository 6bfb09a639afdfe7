package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most sibling bindings, rootView here is public, so callers can read it directly as well
 * as through getRoot().
 */
public final class StatusItemBinding implements ViewBinding {
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    /**
     * Private, so callers cannot reach it.
     */
    private CorruptionException spacer;

    public final TextView label;

    public final TextView value;

    /** The row's root, week and quality under the names the beach history rows read them by. */
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

    public final TextView week;

    public final TextView quality;

    public StatusItemBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, CorruptionException spacer, TextView label, TextView value) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.label = label;
        this.value = value;
        this.root = rootView;
        this.week = label;
        this.quality = value;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
