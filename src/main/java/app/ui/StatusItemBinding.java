package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Unlike most sibling bindings, rootView here is public, so callers can read it directly as well
 * as through getRoot().
 */
public final class StatusItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Private, so callers cannot reach it.
     */
    private Guideline spacer;

    public final TextView label;

    public final TextView value;

    /** The row's root, week and quality under the names the beach history rows read them by. */
    public final ConstraintLayout root;

    public final TextView week;

    public final TextView quality;

    public StatusItemBinding(ConstraintLayout rootView, Guideline spacer, TextView label, TextView value) {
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
