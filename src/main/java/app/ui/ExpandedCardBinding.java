package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The constructor takes eighteen positional parameters, and many share a type. There are three
 * WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2, three CorruptionException and four
 * ImageView. Swapping same-typed arguments compiles but binds the wrong view.
 */
public final class ExpandedCardBinding implements setMaxEms {
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 topBarrier;

    private View indicator;

    private CorruptionException startGuide;

    private CorruptionException endGuide;

    public final ImageView action_button;

    public final ImageView avatar;

    public final ImageView badge;

    public final ImageView image;

    private WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 bottomBarrier;

    private LinearLayout actionContainer;

    private WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 endBarrier;

    /**
     * Of the three CorruptionException fields, only contentGuide is public; startGuide and
     * endGuide stay private.
     */
    public final CorruptionException contentGuide;

    public final TextView action_text;

    public final setSelected toggle_indicator;

    public final TextView subtitleText;

    public final TextView titleText;

    public final RotatingArrowView contentPanel;

    public ExpandedCardBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 topBarrier, View indicator, CorruptionException startGuide, CorruptionException endGuide, ImageView action_button, ImageView avatar, ImageView badge, ImageView image, WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 bottomBarrier, LinearLayout actionContainer, WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 endBarrier, CorruptionException contentGuide, TextView action_text, setSelected toggle_indicator, TextView subtitleText, TextView titleText, RotatingArrowView contentPanel) {
        this.rootView = rootView;
        this.topBarrier = topBarrier;
        this.indicator = indicator;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.action_button = action_button;
        this.avatar = avatar;
        this.badge = badge;
        this.image = image;
        this.bottomBarrier = bottomBarrier;
        this.actionContainer = actionContainer;
        this.endBarrier = endBarrier;
        this.contentGuide = contentGuide;
        this.action_text = action_text;
        this.toggle_indicator = toggle_indicator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.contentPanel = contentPanel;
    }

    /**
     * Returns rootView, which is also public here, so both routes give the same instance.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
