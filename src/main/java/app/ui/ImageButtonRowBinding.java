/*
 * Groups the views of a card screen (a close button, a content layout, a StatsBinding for the
 * PM2.5 card and a DetailRowBinding) and returns the root ConstraintLayout from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonRowBinding implements ViewBinding {
    public final ImageButton btnClose;
    public final ConstraintLayout content;
    public final StatsBinding cardPM25;
    private final ConstraintLayout rootView;
    private Guideline centerGuideline;
    private Guideline leftGuideline;
    private Guideline rightGuideline;
    private NestedScrollView scrollView;
    private DetailRowBinding viewLegendPsi;

    /**
     * Binding of fragment_pm25_card: the PM2.5 card and the optional PSI legend card; the
     * guidelines and the legend may be absent.
     */
    public ImageButtonRowBinding(ConstraintLayout rootView, ImageButton btnClose, StatsBinding cardPM25, Guideline centerGuideline, ConstraintLayout content, Guideline leftGuideline, Guideline rightGuideline, NestedScrollView scrollView, DetailRowBinding viewLegendPsi) {
        // After the root, the arguments follow alphabetical id order rather than field order, and
        // the three Guideline parameters are told apart only by position (center, then left, then
        // right), so swapping them still compiles.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cardPM25 = cardPM25;
        this.centerGuideline = centerGuideline;
        this.content = content;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.scrollView = scrollView;
        this.viewLegendPsi = viewLegendPsi;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given as the first constructor argument, widened to View.
        return this.rootView;
    }
}
