package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds references to one screen's views, passed in by the caller. Nothing here creates, inflates
 * or changes a view.
 */
public final class ToolbarHolder implements RootViewProvider {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    private AppBarLayout appBar;
    private setSelected label;
    public final ImageView icon;
    private ProgressBar progress;
    public final RecyclerView list;
    public final Toolbar actions;
    private TextView subtitle;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public ToolbarHolder(
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container,
            AppBarLayout appBar,
            setSelected label,
            ImageView icon,
            ProgressBar progress,
            RecyclerView list,
            Toolbar actions,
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
