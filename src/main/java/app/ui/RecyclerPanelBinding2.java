/*
 * Holds a list screen's views: the progress bar, RecyclerView and toolbar are public for callers,
 * getRoot returns the root, and the app bar and guideline are kept privately.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    private AppBarLayout appBarLayout;
    private Guideline panel;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Stores every argument unchecked, so a binding built with a null RecyclerView exposes that
     * null through the public field.
     */
    public RecyclerPanelBinding2(ConstraintLayout root, AppBarLayout appBarLayout, Guideline panel, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.panel = panel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
