/*
 * Keeps typed references to one settings screen's views, including four CardBinding2 row objects,
 * so callers reach them without repeated id lookups. Eleven of the twenty-four references are
 * public. The other thirteen, including the root, stay private, and the root is exposed through
 * getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the features and alerts settings screen: the feature list and four setting
 * rows (CardBinding2). Only the public final fields are visible to callers.
 */
public final class ItemListViews implements ViewBinding {
    private final ConstraintLayout root;
    private AppBarLayout appBar;
    private Guideline centerGuideline;
    private View divider3;
    private View divider7;
    private View dividerDND;
    private View dividerReportIssue;
    private View dividerResetPw;
    private View dividerSuggestion;
    private Group groupReportIssue;
    /**
     * A ConstraintLayout Group sets visibility for every view it references, so hiding
     * resetPasswordGroup or suggestionGroup hides all of their member views at once;
     * groupReportIssue, by contrast, is private here.
     */
    public final Group resetPasswordGroup;
    public final Group suggestionGroup;
    private Guideline leftGuideline;
    public final ContainerLayout mainContent;
    public final ProgressBar progress;
    public final androidx.recyclerview.widget.RecyclerView featuresList;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    private TextView tvFeatures;
    private TextView tvOthers;
    /**
     * Each row is held as a whole CardBinding2 rather than as a view, so callers go through the
     * row object to reach anything inside it.
     */
    public final CardBinding2 dndRow;
    public final CardBinding2 suggestionRow;
    public final CardBinding2 reportRow;
    public final CardBinding2 resetRow;

    /**
     * Stores all 24 arguments unchecked and in order (the ids' alphabetical order). Six plain View
     * parameters, three groups and the four rows repeat types, so a reordered call still compiles
     * but binds the wrong views.
     */
    public ItemListViews(ConstraintLayout root, AppBarLayout appBar, Guideline centerGuideline, View divider3, View divider7, View dividerDND, View dividerReportIssue, View dividerResetPw, View dividerSuggestion, Group groupReportIssue, Group resetPasswordGroup, Group suggestionGroup, Guideline leftGuideline, ContainerLayout mainContent, ProgressBar progress, androidx.recyclerview.widget.RecyclerView featuresList, NestedScrollView scrollView, Toolbar toolbar, TextView tvFeatures, TextView tvOthers, CardBinding2 dndRow, CardBinding2 suggestionRow, CardBinding2 reportRow, CardBinding2 resetRow) {
        // No field is checked for null, so the binding is only as complete as the arguments passed
        // in.
        this.root = root;
        this.appBar = appBar;
        this.centerGuideline = centerGuideline;
        this.divider3 = divider3;
        this.divider7 = divider7;
        this.dividerDND = dividerDND;
        this.dividerReportIssue = dividerReportIssue;
        this.dividerResetPw = dividerResetPw;
        this.dividerSuggestion = dividerSuggestion;
        this.groupReportIssue = groupReportIssue;
        this.resetPasswordGroup = resetPasswordGroup;
        this.suggestionGroup = suggestionGroup;
        this.leftGuideline = leftGuideline;
        this.mainContent = mainContent;
        this.progress = progress;
        this.featuresList = featuresList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvFeatures = tvFeatures;
        this.tvOthers = tvOthers;
        this.dndRow = dndRow;
        this.suggestionRow = suggestionRow;
        this.reportRow = reportRow;
        this.resetRow = resetRow;
    }

    /**
     * Returns the ConstraintLayout root stored first in the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
