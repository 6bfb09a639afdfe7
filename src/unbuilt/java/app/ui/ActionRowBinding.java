package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * endGuide comes before startGuide, both as fields and in the constructor. Both share a type, so
 * passing start first compiles but swaps them.
 */
public final class ActionRowBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private CorruptionException endGuide;

    private CorruptionException startGuide;

    public final update status;

    public final TextView statusText;

    public final TextView titleText;

    public ActionRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, CorruptionException endGuide, CorruptionException startGuide, update status, TextView statusText, TextView titleText) {
        this.rootView = rootView;
        this.endGuide = endGuide;
        this.startGuide = startGuide;
        this.status = status;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
