/*
 * Binds a layout that holds several views together: the hawker detail, card, nearby and closure
 * views, a FillHeightView and MinHeightLayout, a pill, a divider, a progress bar and a title, plus
 * ImageTextBinding2 and SearchBarBinding3 members. The constructor fills every field once, and
 * getRoot returns the outer ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FillHeightView fillHeightView;

  private ConstraintLayout container;

  private Space spacer;

  public final HawkerDetailView hawkerDetail;

  public final HawkerCardView hawkerCard;

  public final NearbyHawkersView nearbyHawkers;

  public final ClosureView closure;

  public final MinHeightLayout minHeight;

  public final View pill;

  public final ImageTextBinding2 imageText;

  public final View divider;

  public final ProgressBar progressBar;

  public final SearchBarBinding3 searchBar;

  public final TextView titleText;

  /**
   * Arguments go to fields in declaration order. pill and divider are both typed as plain View, so
   * a mix-up between them compiles. The container ConstraintLayout and the spacer are stored
   * privately and are not exposed.
   */
  public ItemBinding(ConstraintLayout rootView, FillHeightView fillHeightView, ConstraintLayout container,
      Space spacer, HawkerDetailView hawkerDetail, HawkerCardView hawkerCard,
      NearbyHawkersView nearbyHawkers, ClosureView closure, MinHeightLayout minHeight,
      View pill, ImageTextBinding2 imageText, View divider, ProgressBar progressBar,
      SearchBarBinding3 searchBar, TextView titleText) {
    this.rootView = rootView;
    this.fillHeightView = fillHeightView;
    this.container = container;
    this.spacer = spacer;
    this.hawkerDetail = hawkerDetail;
    this.hawkerCard = hawkerCard;
    this.nearbyHawkers = nearbyHawkers;
    this.closure = closure;
    this.minHeight = minHeight;
    this.pill = pill;
    this.imageText = imageText;
    this.divider = divider;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
