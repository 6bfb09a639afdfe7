package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.setAdapter;
import app.ui.setMaxEms;

/**
 * Binding for a layout with a PinEditText input, a ProgressBar and four labels. All fields are set
 * once in the constructor.
 */
public final class ProgressItemBinding implements setMaxEms {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final setAdapter adapter;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 header;

    public final setSmoothScrollingEnabled button;

    public final ImageView icon;

    private CorruptionException badgeOne;

    public final PinEditText input;

    public final ProgressBar progressBar;

    private CorruptionException badgeTwo;

    private TextView labelOne;

    private TextView labelTwo;

    public final TextView labelThree;

    private TextView labelFour;

    /**
     * Parameter names differ from field names. list becomes adapter, and titleLabel,
     * durationLabel, infoLabel and buttonLabel fill labelOne to labelFour in that order, so only
     * position decides where a TextView lands.
     */
    public ProgressItemBinding(
        WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
        setAdapter list,
        WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 header,
        setSmoothScrollingEnabled button,
        ImageView icon,
        CorruptionException badgeOne,
        PinEditText input,
        ProgressBar progressBar,
        CorruptionException badgeTwo,
        TextView titleLabel,
        TextView durationLabel,
        TextView infoLabel,
        TextView buttonLabel
    ) {
        this.rootView = rootView;
        this.adapter = list;
        this.header = header;
        this.button = button;
        this.icon = icon;
        this.badgeOne = badgeOne;
        this.input = input;
        this.progressBar = progressBar;
        this.badgeTwo = badgeTwo;
        this.labelOne = titleLabel;
        this.labelTwo = durationLabel;
        this.labelThree = infoLabel;
        this.labelFour = buttonLabel;
    }

    /**
     * Returns rootView, not header, although both are RootView.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
