package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.CorruptionException;

/**
 * rootView and footer are both HeaderLayout, and title and subtitle are both TextView, so those
 * pairs are matched by position only.
 */
public final class AppBarContentBinding implements ViewBinding {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private CorruptionException barrier;

    public final CachingWebView webView;

    private View divider;

    private AppBarLayout appBar;

    public final ToolbarView toolbar;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer;

    public final ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final TextView title;

    public final TextView subtitle;

    /**
     * webView is the last parameter but assigned third, and appBar precedes barrier; callers must
     * follow this parameter order, not the field order.
     */
    public AppBarContentBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar,
            CorruptionException barrier, View divider,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer, ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView, ToolbarView toolbar,
            TextView title, TextView subtitle,
            CachingWebView webView
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.webView = webView;
        this.divider = divider;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.footer = footer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
