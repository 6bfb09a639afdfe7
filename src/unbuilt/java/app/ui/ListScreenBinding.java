/*
 * Holds a list screen's app bar, header view, progress bar, RecyclerView, toolbar, selection view
 * and title, and returns the ContainerLayout root through AudioAttributesCompatParcelizer.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding implements setMaxEms {
    public final ProgressBar progress;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SelectionView selection;
    private final ContainerLayout rootView;
    private AppBarLayout appBar;
    private View headerView;
    private ToolbarView toolbar;
    private TextView title;

    /**
     * Only progress, recyclerView and selection are public; the app bar, header, toolbar and title
     * are held privately, and the arguments after the root come in the order appBar, header,
     * progress, recyclerView, toolbar, selection, title.
     */
    public ListScreenBinding(ContainerLayout view, AppBarLayout appBarLayout, View view2, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, ToolbarView toolbarView, SelectionView selectionView, TextView textView) {
        this.rootView = view;
        this.appBar = appBarLayout;
        this.headerView = view2;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarView;
        this.selection = selectionView;
        this.title = textView;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return this.rootView;
    }
}
