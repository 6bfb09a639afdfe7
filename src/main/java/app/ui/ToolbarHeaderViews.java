/*
 * Keeps direct, public references to the twelve child views of a layout holding a SwitchCompat,
 * two text views and two images, plus a private root that getRoot returns.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the feature-suggestion settings layout (fragment_suggestion_settings).
 */
public final class ToolbarHeaderViews implements ViewBinding {
    private final ConstraintLayout root;
    public final AppBarLayout appbar;
    /**
     * A Guideline only positions other views in its ConstraintLayout; holding a reference lets
     * callers move that line at runtime, for example with setGuidelinePercent.
     */
    public final Guideline centerGuideline;
    public final ConstraintLayout clGeneralFeature;
    public final View divider2;
    public final AppCompatImageView generalIcon;
    public final ImageView imgSampleGeneral;
    public final ConstraintLayout mainContent;
    public final ProgressBar progress;
    public final SwitchCompat swGeneralSuggestion;
    public final Toolbar toolbar;
    public final TextView tvGeneralSuggestion;
    public final TextView tvGeneralSuggestionDes;

    /**
     * Copies each reference in without checks. The two text views share a type, so swapping them
     * compiles but wires the wrong view.
     */
    public ToolbarHeaderViews(ConstraintLayout root, AppBarLayout appbar,
            Guideline centerGuideline, ConstraintLayout clGeneralFeature,
            View divider2, AppCompatImageView generalIcon, ImageView imgSampleGeneral,
            ConstraintLayout mainContent, ProgressBar progress,
            SwitchCompat swGeneralSuggestion, Toolbar toolbar, TextView tvGeneralSuggestion, TextView tvGeneralSuggestionDes) {
        // Besides the two text views, three ConstraintLayout slots repeat a type, and an
        // AppCompatImageView also fits the ImageView slot, so those arguments can be misplaced
        // without a compile error.
        this.root = root;
        this.appbar = appbar;
        this.centerGuideline = centerGuideline;
        this.clGeneralFeature = clGeneralFeature;
        this.divider2 = divider2;
        this.generalIcon = generalIcon;
        this.imgSampleGeneral = imgSampleGeneral;
        this.mainContent = mainContent;
        this.progress = progress;
        this.swGeneralSuggestion = swGeneralSuggestion;
        this.toolbar = toolbar;
        this.tvGeneralSuggestion = tvGeneralSuggestion;
        this.tvGeneralSuggestionDes = tvGeneralSuggestionDes;
    }

    /**
     * Returns the root ConstraintLayout, the first constructor argument, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
