package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of an article header layout. alertList, card and the text fields are public
 * final so callers can read them; the app bar, content view, header container and cover view stay
 * private.
 */
public final class ArticleHeaderViews implements RootViewProvider {
    private final ContainerLayout root;
    public final AlertListView alertList;
    private AppBarLayout appBar;
    public final ElevatedCardView card;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;
    private ContainerLayout headerContainer;
    private View coverView;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final ContainerLayout footerContainer;
    public final ProgressBar progressBar;
    public final setAdapter actionButton;
    public final setSelected badgeView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView authorText;

    /**
     * Stores each argument unchecked. iconImage and logoImage are both ImageView and the four text
     * views share TextView, so argument order matters.
     */
    public ArticleHeaderViews(ContainerLayout root, AlertListView alertList, AppBarLayout appBar, ElevatedCardView card, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView, ContainerLayout headerContainer, View coverView, ImageView iconImage, ImageView logoImage, ContainerLayout footerContainer, ProgressBar progressBar, setAdapter actionButton, setSelected badgeView, TextView titleText, TextView subtitleText, TextView dateText, TextView authorText) {
        this.root = root;
        this.alertList = alertList;
        this.appBar = appBar;
        this.card = card;
        this.contentView = contentView;
        this.headerContainer = headerContainer;
        this.coverView = coverView;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.footerContainer = footerContainer;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
    }

    /**
     * Always returns the root passed in.
     */
    @Override
    public View getRootView() {
        return root;
    }

}
