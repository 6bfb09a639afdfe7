/*
 * Holds a screen's root layout, app bar, label list, toolbar and done text as given to the
 * constructor. Callers reach the list, toolbar and done text through public fields, reach the root
 * only through getRoot and cannot reach the app bar at all.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    private AppBarLayout appBarLayout;
    public final RecyclerView rvLabels;
    public final Toolbar toolbar;
    public final TextView tvDone;

    public ListItemBinding2(ConstraintLayout root, AppBarLayout appBarLayout, RecyclerView rvLabels, Toolbar toolbar, TextView tvDone) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.rvLabels = rvLabels;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
