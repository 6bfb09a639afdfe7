/*
 * Holds the views of a filter row layout. For each of the cloud and wind direction entries it
 * keeps a check image, an icon, a text and a plain view, plus a pin filters title and three
 * dividers. The constructor only stores what it is given, and getRoot returns the ConstraintLayout
 * passed in, which is not exposed as a field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private View divider1;

  private View divider2;

  private View divider3;

  public final ImageView checkCloud;

  public final ImageView checkWindDirection;

  public final ImageView iconCloud;

  public final ImageView iconWindDirection;

  /**
   * A plain View, so only generic View methods apply without a cast; viewWindDirection is the
   * same.
   */
  public final View viewCloud;

  public final View viewWindDirection;

  public final TextView tvCloud;

  private TextView tvPinFilters;

  public final TextView tvWindDirection;

  /**
   * Binding of view_filters: the cloud and wind direction toggles of the air quality map.
   */
  public GridBinding(ConstraintLayout rootView,
      ImageView checkCloud, ImageView checkWindDirection, View divider1, View divider2, View divider3,
      ImageView iconCloud, ImageView iconWindDirection, TextView tvCloud, TextView tvPinFilters, TextView tvWindDirection,
      View viewCloud, View viewWindDirection) {
    // Parameters arrive in alphabetical order while the fields are declared in another order.
    // Callers must follow the parameter list, where the ImageView and TextView arguments can be
    // swapped without a compile error.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.checkCloud = checkCloud;
    this.checkWindDirection = checkWindDirection;
    this.iconCloud = iconCloud;
    this.iconWindDirection = iconWindDirection;
    this.viewCloud = viewCloud;
    this.viewWindDirection = viewWindDirection;
    this.tvCloud = tvCloud;
    this.tvPinFilters = tvPinFilters;
    this.tvWindDirection = tvWindDirection;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
