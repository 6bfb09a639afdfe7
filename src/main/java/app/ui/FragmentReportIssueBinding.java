/*
 * Holds the views of the fragment_report_issue layout, filled by a public constructor. The
 * constructor takes each view already found and stores it as given, with no lookups, null or type
 * checks. The root is kept private and reached only through getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of fragment_report_issue (ReportIssueFragment looks its views up itself). */
public final class FragmentReportIssueBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so getRoot is its only accessor.
   */
  private final ConstraintLayout rootView;
  public final AppBarLayout appbar;
  public final Guideline centerGuideline;
  public final ConstraintLayout clReportedIssues;
  public final View divider2;
  public final DndWarningView dndWarning;
  public final AppCompatImageView generalIcon;
  public final ConstraintLayout mainContent;
  public final ProgressBar progress;
  public final SwitchCompat swReportIssue;
  public final Toolbar toolbar;
  public final TextView tvGeneralSuggestionDes;
  public final TextView tvReportIssue;

  /**
   * Parameters follow the field order. rootView, clReportedIssues and mainContent are all
   * ConstraintLayout, and the last two are both TextView, so swapping two of them still compiles
   * and binds the wrong view.
   */
  public FragmentReportIssueBinding(ConstraintLayout rootView,
      AppBarLayout appbar, Guideline centerGuideline,
      ConstraintLayout clReportedIssues, View divider2,
      DndWarningView dndWarning, AppCompatImageView generalIcon,
      ConstraintLayout mainContent, ProgressBar progress,
      SwitchCompat swReportIssue, Toolbar toolbar,
      TextView tvGeneralSuggestionDes, TextView tvReportIssue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.centerGuideline = centerGuideline;
    this.clReportedIssues = clReportedIssues;
    this.divider2 = divider2;
    this.dndWarning = dndWarning;
    this.generalIcon = generalIcon;
    this.mainContent = mainContent;
    this.progress = progress;
    this.swReportIssue = swReportIssue;
    this.toolbar = toolbar;
    this.tvGeneralSuggestionDes = tvGeneralSuggestionDes;
    this.tvReportIssue = tvReportIssue;
  }

  /**
   * Returns rootView typed as View, as the ViewBinding interface declares.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
