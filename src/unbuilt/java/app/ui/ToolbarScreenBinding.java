/*
 * Holds a toolbar screen's views, among them a LightningCard, a RainLegendBinding, a
 * LegendContainer, two progress bars and five TextViews, and returns the ContainerLayout root
 * through AudioAttributesCompatParcelizer.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarScreenBinding implements setMaxEms {
    private final ContainerLayout rootView;
    public final FillHeightView content;
    public final AppBarLayout appBar;
    public final View headerView;
    public final setAdapter filterButton;
    public final ImageView icon;
    private setAdapter button;
    public final LightningCard lightningCard;
    public final MinHeightLayout minHeight;
    private View contentView;
    public final ProgressBar progress;
    private setTrackTintMode toggle;
    private ImageView firstImage;
    private ImageView secondImage;
    public final ContainerLayout container;
    public final ProgressBar progressBar;
    public final RainLegendBinding rainLegend;
    public final LegendContainer legendContainer;
    private ScrollTargetView scrollTarget;
    public final ToolbarView toolbar;
    private TextView title;
    private TextView subtitle;
    private TextView description;
    private TextView caption;
    private TextView footer;

    /**
     * Arguments are bound by position: of the two setAdapter parameters filterButton comes first
     * and buttonView second; of the ImageViews the first is icon, then firstImage and secondImage;
     * of the plain Views view2 is headerView and view3 is contentView.
     */
    public ToolbarScreenBinding(ContainerLayout view, FillHeightView fillHeightView, AppBarLayout appBarLayout, View view2, setAdapter filterButton, ImageView imageView, setAdapter buttonView, LightningCard lightningCard, MinHeightLayout minHeightLayout, View view3, ProgressBar progressView, setTrackTintMode toggleView, ImageView imageView2, ImageView imageView3, ContainerLayout view4, ProgressBar progressBar, RainLegendBinding rainLegendBinding, LegendContainer legendContainer, ScrollTargetView scrollTargetView, ToolbarView toolbarView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = view;
        this.content = fillHeightView;
        this.appBar = appBarLayout;
        this.headerView = view2;
        this.filterButton = filterButton;
        this.icon = imageView;
        this.button = buttonView;
        this.lightningCard = lightningCard;
        this.minHeight = minHeightLayout;
        this.contentView = view3;
        // progressView becomes progress and the later progressBar becomes progressBar, and the
        // ContainerLayout view4 between them is container, not the root.
        this.progress = progressView;
        this.toggle = toggleView;
        this.firstImage = imageView2;
        this.secondImage = imageView3;
        this.container = view4;
        this.progressBar = progressBar;
        this.rainLegend = rainLegendBinding;
        this.legendContainer = legendContainer;
        this.scrollTarget = scrollTargetView;
        this.toolbar = toolbarView;
        // The five trailing TextViews are kept in order as title, subtitle, description, caption
        // and footer, all private.
        this.title = textView;
        this.subtitle = textView2;
        this.description = textView3;
        this.caption = textView4;
        this.footer = textView5;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        // Returns the ContainerLayout given first, not container, which is a separate
        // ContainerLayout argument.
        return this.rootView;
    }
}
