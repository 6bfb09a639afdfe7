package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of a toolbar header layout; card, footerContainer, progressBar, actionButton and
 * badgeView are public, the rest private.
 */
public final class ToolbarHeaderViews implements RootViewProvider {
    private final ContainerLayout root;
    private AppBarLayout appBar;
    private CorruptionException contentView;
    private ContainerLayout headerContainer;
    private View coverView;
    public final ElevatedCardView card;
    private ImageView iconImage;
    public final ContainerLayout footerContainer;
    public final ProgressBar progressBar;
    public final setAdapter actionButton;
    public final ToolbarView badgeView;
    private TextView titleText;
    private TextView subtitleText;

    /**
     * Copies each reference in without checks. titleText and subtitleText share a type, so
     * swapping them compiles but wires the wrong view.
     */
    public ToolbarHeaderViews(ContainerLayout root, AppBarLayout appBar, CorruptionException contentView, ContainerLayout headerContainer, View coverView, ElevatedCardView card, ImageView iconImage, ContainerLayout footerContainer, ProgressBar progressBar, setAdapter actionButton, ToolbarView badgeView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.headerContainer = headerContainer;
        this.coverView = coverView;
        this.card = card;
        this.iconImage = iconImage;
        this.footerContainer = footerContainer;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the same root on every call.
     */
    @Override
    public View getRootView() {
        return root;
    }

}
