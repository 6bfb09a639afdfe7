package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor order is container, startGuide, endGuide, then toggle_view. The two guides share
 * a type, so swapping them compiles silently.
 */
public final class DualTextRowBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

    private CorruptionException startGuide;

    private CorruptionException endGuide;

    /**
     * Only toggle_view and the three text views are public.
     */
    public final setTrackTintMode toggle_view;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView value;

    public DualTextRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, CorruptionException startGuide, CorruptionException endGuide, setTrackTintMode toggle_view, TextView primaryText, TextView secondaryText, TextView value) {
        this.rootView = rootView;
        this.container = container;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.toggle_view = toggle_view;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.value = value;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
