/*
 * Holds a toolbar, a footer container, a title text and a CachingWebView that the caller hands to
 * the constructor, and returns the root layout from getRoot; barrier and appBar are kept only in
 * private fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.Guideline;

public final class AppBarRowBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private Guideline barrier;

    public final CachingWebView webView;

    private AppBarLayout appBar;

    public final Toolbar toolbar;

    public final ConstraintLayout footer;

    public final TextView tvTitle;

    /**
     * Arguments are stored exactly as given, with no null check, so a null passed here only shows
     * up when a caller touches that field.
     */
    public AppBarRowBinding(ConstraintLayout rootView, AppBarLayout appBar,
            Guideline barrier, ConstraintLayout footer,
            Toolbar toolbar, TextView tvTitle,
            CachingWebView webView
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.webView = webView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.footer = footer;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
