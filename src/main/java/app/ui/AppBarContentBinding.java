/*
 * Keeps direct references to the views of the fragment_about layout, so callers can use them
 * without looking each one up again. The static inflate method inflates the layout, resolves each
 * child by id through find, and passes the results by position into the constructor, which only
 * stores them. From then on the binding just hands the views out through its fields and getRoot.
 * If a lookup comes back empty, construction stops with a NullPointerException that names the
 * missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.Guideline;

public final class AppBarContentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private Guideline barrier;

    public final CachingWebView webView;

    private View divider;

    private AppBarLayout appBar;

    public final Toolbar toolbar;

    public final ConstraintLayout mainContent;

    public final ProgressBar progress;

    public final androidx.recyclerview.widget.RecyclerView rvAboutItems;

    public final TextView tvAppVersion;

    public final TextView tvLatestVersion;

    /**
     * Parameters are matched by position, not by name: footer is stored as mainContent, title as
     * tvAppVersion and subtitle as tvLatestVersion. Any reordering here must be repeated in
     * inflate's argument list.
     */
    public AppBarContentBinding(ConstraintLayout rootView, AppBarLayout appBar,
            Guideline barrier, View divider,
            ConstraintLayout footer, ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView, Toolbar toolbar,
            TextView title, TextView subtitle,
            CachingWebView webView
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.webView = webView;
        this.divider = divider;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.mainContent = footer;
        this.progress = progressBar;
        this.rvAboutItems = recyclerView;
        this.tvAppVersion = title;
        this.tvLatestVersion = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the About page (R.layout.fragment_about) and binds its views. */
    public static AppBarContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about, parent, attachToParent);
        // Java evaluates these arguments left to right, so the root cast runs before any lookup,
        // and when several ids are absent the exception names the first one in this list. Each
        // find result takes its type from the constructor parameter it fills, so a view of another
        // class fails with a ClassCastException at that argument.
        return new AppBarContentBinding((ConstraintLayout) root, find(root, R.id.appBar),
                find(root, R.id.barrier), find(root, R.id.divider), find(root, R.id.mainContent), find(root, R.id.progress),
                find(root, R.id.rvAboutItems), find(root, R.id.toolbar), find(root, R.id.tvAppVersion),
                find(root, R.id.tvLatestVersion), find(root, R.id.webView));
    }

    /**
     * Returns the child typed as whatever the call site expects; the narrowing is unchecked inside
     * this method, so a type mismatch shows up where the result is used.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // tells which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
