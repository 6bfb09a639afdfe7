/*
 * Carries the already-found views of the report-category list layout as final fields set through
 * the public constructor. No lookup or null check happens here. Whoever builds the binding
 * supplies every view and must keep the argument order matching the parameters, because several
 * parameters share a type and a swap would still compile.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the report-category list (R.layout.fragment_feedback_category). */
public final class FragmentFeedbackCategoryBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, unlike the other views, which are public
     * fields.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clTop;
    public final View divider;
    public final EditText etSearch;
    public final Group groupHasResult;
    public final Guideline guidelineBegin;
    public final Guideline guidelineEnd;
    public final RecyclerView rvCategory;
    public final Toolbar toolbar;
    public final TextView tvNoResult;
    public final TextView tvSelectCat;
    public final TextView tvStep1;
    public final TextView tvStep2;
    public final TextView tvTitle;
    public final View vBottomGuide;

    /**
     * guidelineBegin and guidelineEnd are adjacent Guidelines, and the five TextViews sit side by
     * side. Passing same-typed arguments in the wrong order compiles but binds the wrong view.
     */
    public FragmentFeedbackCategoryBinding(ConstraintLayout rootView, ConstraintLayout clTop, View divider, EditText etSearch,
            Group groupHasResult, Guideline guidelineBegin, Guideline guidelineEnd, RecyclerView rvCategory, Toolbar toolbar,
            TextView tvNoResult, TextView tvSelectCat, TextView tvStep1, TextView tvStep2, TextView tvTitle, View vBottomGuide) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.divider = divider;
        this.etSearch = etSearch;
        this.groupHasResult = groupHasResult;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.rvCategory = rvCategory;
        this.toolbar = toolbar;
        this.tvNoResult = tvNoResult;
        this.tvSelectCat = tvSelectCat;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvTitle = tvTitle;
        this.vBottomGuide = vBottomGuide;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
