/*
 * Carries sixteen view and binding references, among them a header, a RecyclerView, a progress bar
 * and a nested SearchToolbarBinding. Callers reach nine of them through public fields and the
 * ContainerLayout root through getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PagerContentViews implements ViewBinding {
    private final ContainerLayout root;
    public final FillHeightView header;
    private ConstraintLayout headerLayout;
    public final View divider;
    private Guideline pagerStub;
    public final MinHeightLayout minHeightLayout;
    public final AppCompatTextView titleLabel;
    private ConstraintLayout contentView;
    private TouchBlockingView touchBlocker;
    private FrameLayout pagerFrame;
    public final ProgressBar progressBar;
    private ConstraintLayout footerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Held as a whole SearchToolbarBinding, so the toolbar's own views are reached through this
     * object rather than as fields here.
     */
    public final SearchToolbarBinding toolbarBinding;
    public final TextView textA;
    public final TextView textB;

    /**
     * Fills fields strictly by position, with no null checks. The three ConstraintLayout slots and
     * the two TextView slots can be swapped without a compile error.
     */
    public PagerContentViews(ContainerLayout root, FillHeightView header, ConstraintLayout headerLayout, View divider, Guideline pagerStub, MinHeightLayout minHeightLayout, AppCompatTextView titleLabel, ConstraintLayout contentView, TouchBlockingView touchBlocker, FrameLayout pagerFrame, ProgressBar progressBar, ConstraintLayout footerView, androidx.recyclerview.widget.RecyclerView recyclerView, SearchToolbarBinding toolbarBinding, TextView textA, TextView textB) {
        this.root = root;
        this.header = header;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.pagerStub = pagerStub;
        this.minHeightLayout = minHeightLayout;
        this.titleLabel = titleLabel;
        this.contentView = contentView;
        this.touchBlocker = touchBlocker;
        this.pagerFrame = pagerFrame;
        this.progressBar = progressBar;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.textA = textA;
        this.textB = textB;
    }

    /**
     * Exposes the ContainerLayout root as the View that ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
