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

    private final RootView rootView;

    private AppBarLayout appBar;

    public final setAdapter adapter;

    private Badge badge;

    public final RootView header;

    public final ProgressBar progressBar;

    public final IconView icon;

    private TextView labelOne;

    private TextView labelTwo;

    /**
     * The parameter spacer is stored as header and layout is stored as badge. nameLabel and
     * depthLabel fill labelOne and labelTwo by position.
     */
    public LoadingBinding(
        RootView rootView,
        AppBarLayout appBar,
        setAdapter adapter,
        Badge layout,
        RootView spacer,
        ProgressBar progressBar,
        IconView iconView,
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
