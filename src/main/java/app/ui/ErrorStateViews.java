/*
 * Holds twenty-two view references under a ContainerLayout root, of which callers can reach only
 * footerContainer, badgeView and, through getRoot, the root itself.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorStateViews implements ViewBinding {
    private final ContainerLayout root;
    private AppBarLayout appBar;
    private Guideline contentView;
    private View headerView;
    private View bodyView;
    private View footerView;
    private ImageView iconA;
    private ImageView iconB;
    private ImageView iconC;
    public final ContainerLayout footerContainer;
    /**
     * badgeView is typed as a Toolbar, so callers get Toolbar methods such as setTitle and getMenu
     * on it.
     */
    public final Toolbar badgeView;
    private TextView titleText;
    private TextView subtitleText;
    private TextView bodyText;
    private TextView actionText;
    private TextView messageText;
    private TextView captionText;
    private TextView hintText;
    private TextView noteText;
    private TextView footerText;
    private View spacerView;
    private View dividerView;

    /**
     * Each argument lands in the field at the same position with no null or type check. Nine
     * TextView slots, five plain View slots and three ImageView slots repeat types, so an
     * out-of-order call still compiles but binds the wrong views.
     */
    public ErrorStateViews(ContainerLayout root, AppBarLayout appBar, Guideline contentView, View headerView, View bodyView, View footerView, ImageView iconA, ImageView iconB, ImageView iconC, ContainerLayout footerContainer, Toolbar badgeView, TextView titleText, TextView subtitleText, TextView bodyText, TextView actionText, TextView messageText, TextView captionText, TextView hintText, TextView noteText, TextView footerText, View spacerView, View dividerView) {
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.footerContainer = footerContainer;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.messageText = messageText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.spacerView = spacerView;
        this.dividerView = dividerView;
    }

    /**
     * Returns the ContainerLayout root as a plain View, which is what ViewBinding asks for.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
