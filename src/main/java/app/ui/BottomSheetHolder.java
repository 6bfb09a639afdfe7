/*
 * Holds references to the views of a bottom-sheet screen so callers reach each one as a field
 * instead of looking it up. As a ViewBinding, getRoot hands back the outer ConstraintLayout, which
 * a host adds to its hierarchy or sets as content. The class does no inflation or lookup itself,
 * so whoever builds it must pass every view already resolved. After construction it only exposes
 * references and changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetHolder implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TouchBlockingView touchBlockerBottom;

  public final HomeWeatherCard homeWeatherCard;

  public final BottomSheetContainer sheet;

  public final ImageButton closeButton;

  public final ImageView errorImageView;

  public final CoordinatorLayout coordinator;

  public final ConstraintLayout headerView;

  public final TextView title;

  private TouchBlockingView touchBlocker;

  private View dragHandle;

  public final ImageView metrics;

  private TextView subtitle;

  public final LinearLayout container;

  private ProgressBar progress;

  public final TooltipView tooltip;

  private ConstraintLayout footerView;

  public final SearchAutoComplete searchView;

  /**
   * Each argument is stored as given, but parameter order differs from field order. Several
   * parameters share a type: two TouchBlockingViews, the header and footer ConstraintLayouts,
   * title and subtitle TextViews, and the metrics and error ImageViews. A swapped pair therefore
   * compiles silently, so callers must match arguments by name.
   */
  public BottomSheetHolder(ConstraintLayout rootView, TouchBlockingView touchBlocker,
      TouchBlockingView touchBlockerBottom, TooltipView tooltip,
      ImageButton closeButton, SearchAutoComplete searchView, View dragHandle,
      LinearLayout container, ImageView metrics, ImageView errorImageView,
      ProgressBar progress, ConstraintLayout headerView, ConstraintLayout footerView,
      CoordinatorLayout coordinator, BottomSheetContainer sheet,
      HomeWeatherCard homeWeatherCard, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.touchBlocker = touchBlocker;
    this.touchBlockerBottom = touchBlockerBottom;
    this.tooltip = tooltip;
    this.closeButton = closeButton;
    this.searchView = searchView;
    this.dragHandle = dragHandle;
    this.container = container;
    this.metrics = metrics;
    this.errorImageView = errorImageView;
    this.progress = progress;
    this.headerView = headerView;
    this.footerView = footerView;
    this.coordinator = coordinator;
    this.sheet = sheet;
    this.homeWeatherCard = homeWeatherCard;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
