package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds view references; the constructor stores each argument as given, with no null checks.
 * Callers read text directly and get the root from getRoot().
 */
public final class PlainTextItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ConstraintLayout container;

    public final TextView text;

    public PlainTextItemBinding(ConstraintLayout rootView, ConstraintLayout container, TextView text) {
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
