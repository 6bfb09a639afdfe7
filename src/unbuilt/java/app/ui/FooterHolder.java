package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one screen's views, including panel, a nested holder stored by reference as given.
 */
public final class FooterHolder implements RootViewProvider {

    private final ContainerView container;
    public final AppBarLayout appBar;
    public final PanelHolder panel;
    public final ContainerView rowContainer;
    public final ProgressBar progress;
    public final ActionsView actions;
    private TextView title;
    public final UviBinding uvi;
    public final UvIndexChartView chart;
    public final View divider;

    /**
     * No argument is checked, so nulls are stored as given. container and rowContainer share a
     * type, so swapping them compiles and changes what getRootView returns.
     */
    public FooterHolder(
            ContainerView container,
            AppBarLayout appBar,
            PanelHolder panel,
            ContainerView rowContainer,
            ProgressBar progress,
            ActionsView actions,
            TextView title,
            UviBinding uvi,
            UvIndexChartView chart,
            View divider
    ) {
        this.container = container;
        this.appBar = appBar;
        this.panel = panel;
        this.rowContainer = rowContainer;
        this.progress = progress;
        this.actions = actions;
        this.title = title;
        this.uvi = uvi;
        this.chart = chart;
        this.divider = divider;
    }

    /**
     * Always returns the container passed in.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}
