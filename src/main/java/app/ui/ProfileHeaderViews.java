/*
 * Bundles twenty-three view references under a ContainerLayout root, among them a card, an image,
 * a progress bar, a MaterialButton and several text views. Eleven are public, and eleven besides
 * the root stay private; getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class ProfileHeaderViews implements ViewBinding {
    private final ContainerLayout root;
    private AppBarLayout appBar;
    public final ElevatedCardView card;
    private ConstraintLayout contentView;
    private ContainerLayout headerContainer;
    /**
     * footerContainer is the only one of the three ContainerLayout references that callers can
     * reach directly.
     */
    public final ContainerLayout footerContainer;
    private View avatarView;
    private View coverView;
    private View dividerView;
    private View shadowView;
    public final AppCompatTextView titleLabel;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final MaterialButton actionButton;
    public final AppCompatTextView badgeView;
    private TextView titleText;
    private TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;
    private TextView statusText;
    private TextView summaryText;
    public final TextView authorText;
    public final TextView footnoteText;

    /**
     * Assigns each argument to the field at the same position with no checks. Eight TextView
     * parameters sit side by side, and AppCompatTextView is a TextView subclass, so titleLabel or
     * badgeView would also fit any TextView slot; a shuffled call compiles but binds the wrong
     * views. The three ContainerLayout slots and the four plain View slots behave the same way.
     */
    public ProfileHeaderViews(ContainerLayout root, AppBarLayout appBar, ElevatedCardView card, ConstraintLayout contentView, ContainerLayout headerContainer, ContainerLayout footerContainer, View avatarView, View coverView, View dividerView, View shadowView, AppCompatTextView titleLabel, ImageView iconImage, ProgressBar progressBar, MaterialButton actionButton, AppCompatTextView badgeView, TextView titleText, TextView subtitleText, TextView dateText, TextView countText, TextView statusText, TextView summaryText, TextView authorText, TextView footnoteText) {
        this.root = root;
        this.appBar = appBar;
        this.card = card;
        this.contentView = contentView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.titleLabel = titleLabel;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.authorText = authorText;
        this.footnoteText = footnoteText;
    }

    /**
     * Returns the ContainerLayout root passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
