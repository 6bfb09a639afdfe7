package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The constructor order is container, startGuide, endGuide, then enable. The two guides share
 * a type, so swapping them compiles silently.
 */
public final class DualTextRowBinding implements setMaxEms {
    private final ConstraintLayout rootView;

    private ConstraintLayout container;

    private CorruptionException startGuide;

    private CorruptionException endGuide;

    /**
     * Only enable and the three text views are public.
     */
    public final setTrackTintMode enable;

    public final TextView address;

    public final TextView time;

    public final TextView title;

    public DualTextRowBinding(ConstraintLayout rootView, ConstraintLayout container, CorruptionException startGuide, CorruptionException endGuide, setTrackTintMode enable, TextView address, TextView time, TextView title) {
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
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
