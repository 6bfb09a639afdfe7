package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The constructor order is container, startGuide, endGuide, then enable. The two guides share
 * a type, so swapping them compiles silently.
 */
public final class DualTextRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ConstraintLayout container;

    private Guideline startGuide;

    private Guideline endGuide;

    /**
     * Only enable and the three text views are public.
     */
    public final SwitchCompat enable;

    public final TextView address;

    public final TextView time;

    public final TextView title;

    public DualTextRowBinding(ConstraintLayout rootView, ConstraintLayout container, Guideline startGuide, Guideline endGuide, SwitchCompat enable, TextView address, TextView time, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.enable = enable;
        this.address = address;
        this.time = time;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
