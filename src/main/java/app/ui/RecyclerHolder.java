/*
 * Groups a nested search bar binding, a progress bar and a RecyclerView under one ConstraintLayout
 * root, so a screen drives all three through one object. Views inside the search bar are reached
 * through search, not through fields here.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the hawker centre search (fragment_hawker_list): its search bar, progress and list. */
public final class RecyclerHolder implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final SearchBarBinding search;

    public RecyclerHolder(ConstraintLayout rootView, ProgressBar progress,
            RecyclerView list, SearchBarBinding search) {
        this.rootView = rootView;
        this.progress = progress;
        this.list = list;
        this.search = search;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
