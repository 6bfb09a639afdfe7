/*
 * Holds the views of the fragment_user_locations layout, filled by a public constructor. The
 * constructor stores each view it is given, with no lookups, null or type checks of its own. The
 * root is private and reached only through getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of fragment_user_locations (UserLocationsFragment looks its views up itself). */
public final class FragmentUserLocationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppBarLayout appBar;
  public final Guideline centerGuideline;
  public final View divider2;
  public final Guideline leftGuideline;
  public final ConstraintLayout mainContent;
  public final ProgressBar progress;
  public final Guideline rightGuideline;
  public final RecyclerView rvUserLocations;
  public final Toolbar toolbar;
  public final TextView tvAddLocation;
  public final TextView tvAddLocationDes;

  /**
   * Parameters follow the field order. Three are Guideline and two are TextView, so a swap among
   * those would still compile and bind the wrong view.
   */
  public FragmentUserLocationsBinding(ConstraintLayout rootView,
      AppBarLayout appBar, Guideline centerGuideline, View divider2,
      Guideline leftGuideline, ConstraintLayout mainContent,
      ProgressBar progress, Guideline rightGuideline, RecyclerView rvUserLocations,
      Toolbar toolbar, TextView tvAddLocation, TextView tvAddLocationDes) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.centerGuideline = centerGuideline;
    this.divider2 = divider2;
    this.leftGuideline = leftGuideline;
    this.mainContent = mainContent;
    this.progress = progress;
    this.rightGuideline = rightGuideline;
    this.rvUserLocations = rvUserLocations;
    this.toolbar = toolbar;
    this.tvAddLocation = tvAddLocation;
    this.tvAddLocationDes = tvAddLocationDes;
  }

  /**
   * Returns rootView as a plain View, as ViewBinding declares.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
