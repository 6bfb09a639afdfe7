/*
 * Holds typed references to a ConstraintLayout-rooted screen with eleven section views, three
 * buttons, two icons, two badges and ten labels. Nothing here inflates or looks up views: the
 * constructor copies each argument into the same-named field without checks, and getRoot returns
 * the stored root, so correctness rests on callers passing views in parameter order.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Same shape as ContentLayoutBinding, but adds two AppCompatTextView badges and keeps two icons
 * instead of six.
 */
public final class MainScreenBinding  implements ViewBinding {

    /**
     * Private and final; the only read of it is in getRoot.
     */
    private final ConstraintLayout rootView;

    private AppBarLayout appBar;

    private AppCompatTextView badge;

    private View sectionOne;

    private View sectionTwo;

    private View sectionThree;

    private View sectionFour;

    private View sectionFive;

    private View sectionSix;

    private View sectionSeven;

    private View sectionEight;

    private View sectionNine;

    private View sectionTen;

    private View sectionEleven;

    public final View divider;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    /**
     * Public final fields are the ones callers read; private non-final ones such as iconTwo have
     * no accessor in this class.
     */
    public final ImageView icon;

    private ImageView iconTwo;

    /**
     * Guideline is an undrawn ConstraintLayout helper that other views are constrained to.
     */
    public final Guideline statusView;

    /**
     * badgeTwo sits between statusView and spacer in the constructor, so it must be passed right
     * after the Guideline argument.
     */
    private AppCompatTextView badgeTwo;

    public final View spacer;

    public final AppCompatImageView thumbnail;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    private TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    /**
     * Runs of same-typed parameters (eleven section Views plus divider and spacer, three buttons,
     * ten labels) mean a swapped argument compiles yet binds the wrong field.
     */
    public MainScreenBinding(
        ConstraintLayout rootView,
        AppBarLayout appBarLayout,
        AppCompatTextView badge,
        View sectionOne,
        View sectionTwo,
        View sectionThree,
        View sectionFour,
        View sectionFive,
        View sectionSix,
        View sectionSeven,
        View sectionEight,
        View sectionNine,
        View sectionTen,
        View sectionEleven,
        View divider,
        MaterialButton primaryButton,
        MaterialButton secondaryButton,
        MaterialButton tertiaryButton,
        ImageView icon,
        ImageView iconTwo,
        Guideline statusView,
        AppCompatTextView badgeTwo,
        View spacer,
        AppCompatImageView thumbnail,
        TextView labelOne,
        TextView labelTwo,
        TextView labelThree,
        TextView labelFour,
        TextView labelFive,
        TextView labelSix,
        TextView labelSeven,
        TextView labelEight,
        TextView labelNine,
        TextView labelTen
    ) {
        this.rootView = rootView;
        // appBarLayout is the only argument stored under a different field name.
        this.appBar = appBarLayout;
        this.badge = badge;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.sectionEleven = sectionEleven;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.icon = icon;
        this.iconTwo = iconTwo;
        this.statusView = statusView;
        this.badgeTwo = badgeTwo;
        this.spacer = spacer;
        this.thumbnail = thumbnail;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

    /**
     * Returns rootView widened to View, the same instance on every call.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
