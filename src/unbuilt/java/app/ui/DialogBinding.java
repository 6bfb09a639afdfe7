/*
 * Keeps references to the views of one screen (app bar, toolbar, card, lists, a RecyclerView, chip
 * group, tooltips, progress bars and text views) and hands the ContainerLayout root back through
 * AudioAttributesCompatParcelizer.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class DialogBinding implements setMaxEms {
    public final AppBarLayout appBar;
    public final CardView card;
    public final ImageView iconStart;
    public final AlertListView list;
    public final setSelected label;
    public final TooltipView secondTooltip;
    public final ProgressBar spinner;
    /**
     * An IconTextView, separate from the plain TextView titleText.
     */
    public final IconTextView title;
    public final TooltipView tooltip;
    private final ContainerLayout rootView;
    private setTrackTintMode toggle;
    private ContainerLayout headerLayout;
    private View headerView;
    public final HawkerListView hawkerList;
    public final ProgressBar progressEnd;
    public final ProgressBar progressStart;
    public final ContainerLayout footer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ImageView iconEnd;
    private View dividerView;
    private ContainerLayout contentLayout;
    public final ChipGroupView chipGroup;
    public final ToolbarView toolbar;
    private TextView message;
    public final TextView negativeButton;
    public final TextView neutralButton;
    public final TextView subtitle;
    public final TextView titleText;
    private TextView caption;

    /**
     * Parameters are bound by position and many share a type, so swapping them compiles silently:
     * of the ContainerLayouts the first is the root, then headerLayout, contentLayout and footer;
     * of the plain Views the first is headerView and the second dividerView; the three
     * ProgressBars become progressStart, progressEnd and spinner.
     */
    public DialogBinding(ContainerLayout view, AlertListView alertListView, AppBarLayout appBarLayout, IconTextView iconTextView, CardView cardView, setTrackTintMode toggleView, ContainerLayout view2, View view3, HawkerListView hawkerListView, ProgressBar progressView, ProgressBar progressView2, TooltipView tooltipView, ImageView imageView, setSelected labelView, ImageView imageView2, TooltipView tooltipView2, View view4, ContainerLayout view5, ProgressBar progressBar, ContainerLayout view6, androidx.recyclerview.widget.RecyclerView recyclerView, ChipGroupView chipGroupView, ToolbarView toolbarView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = view;
        this.list = alertListView;
        this.appBar = appBarLayout;
        this.title = iconTextView;
        this.card = cardView;
        this.toggle = toggleView;
        this.headerLayout = view2;
        this.headerView = view3;
        this.hawkerList = hawkerListView;
        this.progressStart = progressView;
        this.progressEnd = progressView2;
        // tooltipView fills tooltip and tooltipView2 fills secondTooltip, while imageView fills
        // iconStart and imageView2 fills iconEnd, with labelView sitting between the two
        // ImageViews in the parameter list.
        this.tooltip = tooltipView;
        this.iconStart = imageView;
        this.label = labelView;
        this.iconEnd = imageView2;
        this.secondTooltip = tooltipView2;
        this.dividerView = view4;
        this.contentLayout = view5;
        this.spinner = progressBar;
        this.footer = view6;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroupView;
        this.toolbar = toolbarView;
        // The six trailing TextViews map in order to caption, negativeButton, neutralButton,
        // message, titleText and subtitle.
        this.caption = textView;
        this.negativeButton = textView2;
        this.neutralButton = textView3;
        this.message = textView4;
        this.titleText = textView5;
        this.subtitle = textView6;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        // Returns the ContainerLayout given first to the constructor.
        return this.rootView;
    }
}
