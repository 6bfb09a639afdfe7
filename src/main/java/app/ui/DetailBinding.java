/*
 * Bundles the views of a ConstraintLayout-rooted detail screen, including FillHeightView,
 * BeachAreaView2, BeachLegendView and MinHeightLayout widgets alongside a RecyclerView and a
 * progress bar. The constructor only assigns, with no lookup or null check, and several parameters
 * are renamed on the way in, so the field a view ends up in is fixed by argument position.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding whose views are all fixed at construction. rootView is exposed only through
 * getRoot().
 */
public final class DetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FillHeightView fillHeight;

    private AppBarLayout appBar;

    public final BeachAreaView2 beachArea;

    public final View divider;

    public final Guideline stubOne;

    private Guideline stubTwo;

    private MinHeightLayout minHeightLayout;

    public final MaterialButton button;

    private AppCompatTextView badge;

    public final BeachLegendView legend;

    private LinearLayout container;

    public final ImageView image;

    public final ProgressBar progressBar;

    private AppCompatTextView badgeTwo;

    /**
     * Public and final, like every field callers can read; the private fields have no accessor in
     * this class.
     */
    public final RecyclerView recyclerView;

    public final AppCompatImageView icon;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    private TextView labelFive;

    /**
     * The five trailing TextViews fill labelOne to labelFive in order: nameView, dateView,
     * priceView, locationView, descriptionView.
     */
    public DetailBinding(
        ConstraintLayout rootView,
        FillHeightView fillHeight,
        AppBarLayout appBar,
        BeachAreaView2 beachAreaView,
        View divider,
        Guideline stubViewOne,
        Guideline stubViewTwo,
        MinHeightLayout heightDetector,
        MaterialButton actionButton,
        AppCompatTextView shareBadge, BeachLegendView legendView,
        LinearLayout inputContainer,
        ImageView imageView,
        ProgressBar progressBar,
        AppCompatTextView badge,
        RecyclerView recyclerView,
        AppCompatImageView iconView,
        TextView nameView,
        TextView dateView,
        TextView priceView,
        TextView locationView,
        TextView descriptionView
    ) {
        this.rootView = rootView;
        this.fillHeight = fillHeight;
        this.appBar = appBar;
        this.beachArea = beachAreaView;
        this.divider = divider;
        this.stubOne = stubViewOne;
        this.stubTwo = stubViewTwo;
        // heightDetector lands in minHeightLayout, just as stubViewOne and stubViewTwo became
        // stubOne and stubTwo.
        this.minHeightLayout = heightDetector;
        // actionButton is the sole MaterialButton and is exposed as the public field button.
        this.button = actionButton;
        // Two AppCompatTextView parameters cross names: shareBadge is stored as badge, while the
        // parameter called badge is stored as badgeTwo further down.
        this.badge = shareBadge;
        this.legend = legendView;
        this.container = inputContainer;
        this.image = imageView;
        this.progressBar = progressBar;
        this.badgeTwo = badge;
        this.recyclerView = recyclerView;
        this.icon = iconView;
        this.labelOne = nameView;
        this.labelTwo = dateView;
        this.labelThree = priceView;
        this.labelFour = locationView;
        this.labelFive = descriptionView;
    }

    /**
     * Returns rootView widened to View, the same instance on every call.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
