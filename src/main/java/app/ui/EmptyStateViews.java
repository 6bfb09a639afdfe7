/*
 * Bundles nine view references, among them a progress bar, a back image, a RecyclerView and two
 * text views; four of them are public, and the root is exposed through getRoot.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateViews implements ViewBinding {
    private final ConstraintLayout root;
    public final ProgressBar centerProgress;
    private Guideline endGuideline;
    public final ImageView imgBack;
    private ConstraintLayout mainContent;
    public final androidx.recyclerview.widget.RecyclerView rvReports;
    private Guideline startGuideline;
    public final TextView tvCaseRemove;
    private TextView tvMyReports;

    /**
     * Arguments bind by position, not by parameter name: contentView becomes endGuideline,
     * footerView becomes startGuideline, titleText becomes tvCaseRemove and subtitleText becomes
     * tvMyReports. The two Guideline slots and the two TextView slots can be swapped without a
     * compile error.
     */
    public EmptyStateViews(ConstraintLayout root, ProgressBar progressBar, Guideline contentView, ImageView iconImage, ConstraintLayout footerContainer, androidx.recyclerview.widget.RecyclerView recyclerView, Guideline footerView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.centerProgress = progressBar;
        this.endGuideline = contentView;
        this.imgBack = iconImage;
        this.mainContent = footerContainer;
        this.rvReports = recyclerView;
        this.startGuideline = footerView;
        this.tvCaseRemove = titleText;
        this.tvMyReports = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
