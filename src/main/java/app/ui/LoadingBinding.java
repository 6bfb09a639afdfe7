package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setAdapter;
import app.ui.setMaxEms;

/**
 * Binding with an adapter, a progress bar, an icon, a badge and two labels.
 */
public final class LoadingBinding implements setMaxEms {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private AppBarLayout appBar;

    public final setAdapter adapter;

    private setSelected badge;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 header;

    public final ProgressBar progressBar;

    public final setTextMetricsParamsCompat icon;

    private TextView labelOne;

    private TextView labelTwo;

    /**
     * The parameter spacer is stored as header and layout is stored as badge. nameLabel and
     * depthLabel fill labelOne and labelTwo by position.
     */
    public LoadingBinding(
        WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
        AppBarLayout appBar,
        setAdapter adapter,
        setSelected layout,
        WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 spacer,
        ProgressBar progressBar,
        setTextMetricsParamsCompat iconView,
        TextView nameLabel,
        TextView depthLabel
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.adapter = adapter;
        this.badge = layout;
        this.header = spacer;
        this.progressBar = progressBar;
        this.icon = iconView;
        this.labelOne = nameLabel;
        this.labelTwo = depthLabel;
    }

    /**
     * Returns rootView, not header.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}
