/*
 * Keeps typed references to the views of one ConstraintLayout-rooted screen so callers can reach
 * them without lookups. The constructor copies each argument into the field of the matching name
 * and checks nothing, so whatever builds the binding must supply every view, or null, in parameter
 * order. getRoot is the sole method and hands back the root layout that ViewBinding users attach
 * or set as the content view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one inflated layout. Every reference is set once in the constructor, and
 * ViewBinding callers reach the top of the tree only through getRoot().
 */
public final class ContentLayoutBinding implements ViewBinding {

    /**
     * Kept private and final; the only way out is getRoot, which returns it widened to View.
     */
    private final ConstraintLayout rootView;

    private AppBarLayout appBar;

    public final ConstraintLayout header;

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

    /**
     * Public final fields such as this one are what callers read directly; the private non-final
     * ones have no accessor in this class.
     */
    public final View divider;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    private ImageView iconOne;

    public final ImageView iconTwo;

    private ImageView iconThree;

    public final ImageView iconFour;

    private ImageView iconFive;

    private ImageView iconSix;

    /**
     * Guideline is a ConstraintLayout helper that is not drawn; other views are constrained to its
     * position, so it carries no content of its own.
     */
    public final Guideline statusView;

    public final View spacer;

    public final AppCompatImageView thumbnail;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    private TextView labelFour;

    public final TextView labelFive;

    private TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    /**
     * The eleven section Views, three buttons, six icons and ten labels each share a type within
     * their run, so swapping two of them still compiles and silently binds the wrong view; only
     * position decides which field each lands in.
     */
    public ContentLayoutBinding(
        ConstraintLayout rootView,
        AppBarLayout appBarLayout,
        ConstraintLayout header,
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
        ImageView iconOne,
        ImageView iconTwo,
        ImageView iconThree,
        ImageView iconFour,
        ImageView iconFive,
        ImageView iconSix,
        Guideline statusView,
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
        // The only argument stored under a different name: appBarLayout goes to appBar.
        this.appBar = appBarLayout;
        this.header = header;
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
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.statusView = statusView;
        this.spacer = spacer;
        // thumbnail is typed AppCompatImageView, the AppCompat subclass of ImageView, so it is
        // kept apart from the six icon fields.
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
     * Returns the same rootView instance on every call; nothing in this class can replace it after
     * construction.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
