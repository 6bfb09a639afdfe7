/*
 * Holds the views of a list screen rooted at a CoordinatorLayout. The toolbar, a search TextView,
 * a progress bar and a RecyclerView are public, while the root, app bar, header and title are
 * private and only stored.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderHolder implements ViewBinding {

    private final CoordinatorLayout container;
    private AppBarLayout appBar;
    private View header;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final Toolbar actions;
    public final TextView search;
    private TextView title;

    /**
     * Assigns every argument without checks. search and title are both TextView, so swapping them
     * compiles.
     */
    public ListHeaderHolder(
            CoordinatorLayout container,
            AppBarLayout appBar,
            View header,
            ProgressBar progress,
            RecyclerView list,
            Toolbar actions,
            TextView search,
            TextView title
    ) {
        this.container = container;
        this.appBar = appBar;
        this.header = header;
        this.progress = progress;
        this.list = list;
        this.actions = actions;
        this.search = search;
        this.title = title;
    }

    /**
     * Returns the CoordinatorLayout root, typed as View.
     */
    @Override
    public final View getRoot() {
        return container;
    }
}
