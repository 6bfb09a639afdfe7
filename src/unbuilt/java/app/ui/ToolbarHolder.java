package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references to one screen's views, passed in by the caller. Nothing here creates, inflates
 * or changes a view.
 */
public final class ToolbarHolder implements RootViewProvider {

    private final ContainerView container;
    private AppBarLayout appBar;
    private LabelView label;
    public final ImageView icon;
    private ProgressBar progress;
    public final RecyclerView list;
    public final ActionsView actions;
    private TextView subtitle;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public ToolbarHolder(
            ContainerView container,
            AppBarLayout appBar,
            LabelView label,
            ImageView icon,
            ProgressBar progress,
            RecyclerView list,
            ActionsView actions,
            TextView subtitle
    ) {
        this.container = container;
        this.appBar = appBar;
        this.label = label;
        this.icon = icon;
        this.progress = progress;
        this.list = list;
        this.actions = actions;
        this.subtitle = subtitle;
    }

    /**
     * Always returns the container passed in.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}
