/*
 * Holds a tab screen's views, including a mosquito cluster view, a prevention measures view, two
 * progress bars, two IconTextViews and four TextViews, and returns the ContainerLayout root
 * through AudioAttributesCompatParcelizer.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class TabScreenBinding implements setMaxEms {
    public final FillHeightView content;
    public final MosquitoClusterView2 mosquitoView;
    public final MinHeightLayout minHeight;
    public final PreventionMeasuresView preventionView;
    public final ProgressBar progress;
    public final ProgressBar spinner;
    public final TextView subtitle;
    public final TextView title;
    private final ContainerLayout rootView;
    public final AppBarLayout appBar;
    private SecondaryLayout secondaryLayout;
    /**
     * Typed as setAdapter, the same type ToolbarScreenBinding uses for its filterButton and button
     * fields.
     */
    public final setAdapter filterButton;
    public final IconTextView iconText;
    public final IconTextView secondIconText;
    private Space space;
    public final View headerView;
    private ScrollTargetView scrollTarget;
    public final ToolbarView toolbar;
    public final TextView button;
    public final TextView caption;

    /**
     * Arguments are matched by position and several share a type: the first IconTextView becomes
     * iconText and the second secondIconText, while progressView becomes progress and progressBar
     * becomes spinner, with the View header argument between them.
     */
    public TabScreenBinding(ContainerLayout view, FillHeightView fillHeightView, AppBarLayout appBarLayout, SecondaryLayout secondaryLayout, setAdapter filterButton, IconTextView iconTextView, IconTextView iconTextView2, MosquitoClusterView2 mosquitoClusterView2, PreventionMeasuresView preventionMeasuresView, Space space, MinHeightLayout minHeightLayout, ProgressBar progressView, View view3, ProgressBar progressBar, ScrollTargetView scrollTargetView, ToolbarView toolbarView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.content = fillHeightView;
        this.appBar = appBarLayout;
        this.secondaryLayout = secondaryLayout;
        this.filterButton = filterButton;
        this.iconText = iconTextView;
        this.secondIconText = iconTextView2;
        this.mosquitoView = mosquitoClusterView2;
        this.preventionView = preventionMeasuresView;
        this.space = space;
        this.minHeight = minHeightLayout;
        this.progress = progressView;
        this.headerView = view3;
        this.spinner = progressBar;
        this.scrollTarget = scrollTargetView;
        this.toolbar = toolbarView;
        // The four trailing TextViews map in order to title, subtitle, button and caption, so
        // button is a TextView field, not a Button.
        this.title = textView;
        this.subtitle = textView2;
        this.button = textView3;
        this.caption = textView4;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        // Returns the ContainerLayout passed first to the constructor.
        return this.rootView;
    }
}
