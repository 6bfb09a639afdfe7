/*
 * Bundles a screen layout into one object created in a single constructor call: custom hawker and
 * closure views, an app bar with toolbar, a progress bar and an ImageTextBinding2. Fields are
 * final except the private title text, and getRoot returns the outer ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FillHeightView fillHeightView;

  public final AppBarLayout appBar;

  public final View divider;

  public final HawkerDetailView hawkerDetail;

  public final HawkerCardView hawkerCard;

  public final NearbyHawkersView nearbyHawkers;

  public final ClosureView closure;

  public final MinHeightLayout minHeight;

  public final ImageTextBinding2 imageText;

  public final ProgressBar progressBar;

  public final Toolbar toggle;

  private TextView titleText;

  /**
   * Parameter names match field names and the mapping is positional; HawkerDetailView,
   * HawkerCardView, NearbyHawkersView and ClosureView are distinct types, so the compiler rejects
   * swaps among them, while the plain View divider accepts any view.
   */
  public FooterBinding(ConstraintLayout rootView, FillHeightView fillHeightView, AppBarLayout appBar,
      View divider, HawkerDetailView hawkerDetail, HawkerCardView hawkerCard,
      NearbyHawkersView nearbyHawkers, ClosureView closure, MinHeightLayout minHeight,
      ImageTextBinding2 imageText, ProgressBar progressBar, Toolbar toggle, TextView titleText) {
    this.rootView = rootView;
    this.fillHeightView = fillHeightView;
    this.appBar = appBar;
    this.divider = divider;
    this.hawkerDetail = hawkerDetail;
    this.hawkerCard = hawkerCard;
    this.nearbyHawkers = nearbyHawkers;
    this.closure = closure;
    this.minHeight = minHeight;
    this.imageText = imageText;
    this.progressBar = progressBar;
    this.toggle = toggle;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
