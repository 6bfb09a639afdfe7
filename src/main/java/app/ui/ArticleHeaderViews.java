/*
 * Turns an inflated fragment_feature_detail layout into typed view references. inflate looks up
 * fourteen ids under the new root and throws as soon as one is absent. It then casts each hit to
 * its expected widget class and passes them by position to the constructor, and getRoot hands the
 * root back so the host can show it. Apart from the inflation itself, no view is created here.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a feature's general settings screen (FeatureDetailFragment). The app bar,
 * header container and cover view stay private.
 */
public final class ArticleHeaderViews implements ViewBinding {
    /**
     * The inflated layout's outermost view, kept private and reached through getRoot.
     */
    private final ConstraintLayout root;
    public final AlertListView alertsContainer;
    private AppBarLayout appBar;
    public final ElevatedCardView cardIcon;
    public final ConstraintLayout clFeature;
    private ContainerLayout headerContainer;
    private View coverView;
    public final ImageView imgIcon;
    public final ImageView imgSampleGeneral;
    public final ContainerLayout mainContent;
    public final ProgressBar progress;
    public final SwitchCompat swFeature;
    public final Toolbar toolbar;
    public final TextView tvAlerts;
    public final TextView tvFeatureDes;
    public final TextView tvFeatureTitle;
    public final TextView tvTitle;

    /**
     * Stores each argument unchecked, in the ids' alphabetical order. imgIcon and imgSampleGeneral
     * are both ImageView and the four text views share TextView, so argument order matters.
     */
    public ArticleHeaderViews(ConstraintLayout root, AlertListView alertsContainer, AppBarLayout appBar, ElevatedCardView cardIcon, ConstraintLayout clFeature, ContainerLayout headerContainer, View coverView, ImageView imgIcon, ImageView imgSampleGeneral, ContainerLayout mainContent, ProgressBar progress, SwitchCompat swFeature, Toolbar toolbar, TextView tvAlerts, TextView tvFeatureDes, TextView tvFeatureTitle, TextView tvTitle) {
        this.root = root;
        this.alertsContainer = alertsContainer;
        this.appBar = appBar;
        this.cardIcon = cardIcon;
        this.clFeature = clFeature;
        this.headerContainer = headerContainer;
        this.coverView = coverView;
        this.imgIcon = imgIcon;
        this.imgSampleGeneral = imgSampleGeneral;
        this.mainContent = mainContent;
        this.progress = progress;
        this.swFeature = swFeature;
        this.toolbar = toolbar;
        this.tvAlerts = tvAlerts;
        this.tvFeatureDes = tvFeatureDes;
        this.tvFeatureTitle = tvFeatureTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates fragment_feature_detail (a feature's general settings). The layout holds only the
     * views the screen reads; the others stay null.
     */
    public static ArticleHeaderViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; attaching is done just below, so the id lookups run the
        // same way in both cases. With attachToParent true and a null parent, the call fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_feature_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The order of this array fixes the index each view gets in v, so v[4] is imgIcon and
        // v[13] is tvTitle; inserting an id shifts every later cast in the constructor call below.
        int[] ids = {R.id.alertsContainer, R.id.appBar, R.id.cardIcon, R.id.clFeature, R.id.imgIcon, R.id.imgSampleGeneral,
                R.id.mainContent, R.id.progress, R.id.swFeature, R.id.toolbar, R.id.tvAlerts, R.id.tvFeatureDes,
                R.id.tvFeatureTitle, R.id.tvTitle};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // Reports the first absent id by its resource name and leaves the loop by
                // throwing, so a partly filled binding is never returned.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A found view whose class differs from the cast here throws ClassCastException; the two
        // null arguments fill the headerContainer and coverView slots.
        return new ArticleHeaderViews((ConstraintLayout) root, (AlertListView) v[0],
                (AppBarLayout) v[1], (ElevatedCardView) v[2], (ConstraintLayout) v[3],
                null, null, (ImageView) v[4], (ImageView) v[5], (ContainerLayout) v[6], (ProgressBar) v[7],
                (SwitchCompat) v[8], (Toolbar) v[9], (TextView) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13]);
    }

    /**
     * Returns the same root that inflate cast from the inflated layout, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
