/*
 * Bundles the views of one screen: an app bar, a toolbar, a progress bar, a divider, a
 * UvIndexChartView and two nested PanelHolder and UviBinding objects. The constructor stores them
 * all unchanged, and getRoot hands back the outer ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FooterHolder implements ViewBinding {

    /**
     * The root is private and only getRoot exposes it, while the second ConstraintLayout,
     * rowContainer, is public.
     */
    private final ConstraintLayout container;
    public final AppBarLayout appBar;
    public final PanelHolder panel;
    public final ConstraintLayout rowContainer;
    public final ProgressBar progress;
    public final Toolbar actions;
    private TextView title;
    public final UviBinding uvi;
    public final UvIndexChartView chart;
    public final View divider;

    /**
     * No argument is checked, so nulls are stored as given. container and rowContainer share a
     * type, so swapping them compiles and changes what getRoot returns.
     */
    public FooterHolder(
            ConstraintLayout container,
            AppBarLayout appBar,
            PanelHolder panel,
            ConstraintLayout rowContainer,
            ProgressBar progress,
            Toolbar actions,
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
     * Returns the first constructor argument, so it is null if null was passed there.
     */
    @Override
    public final View getRoot() {
        return container;
    }
}
