/*
 * Holds the views of a row with a ConstraintLayout root: two images, a title, a LinearLayout
 * container and three guideline views kept private. Because subFilterContainer is public and typed
 * LinearLayout, callers can add or remove its children directly. The constructor stores every
 * argument as given, so a null passed in surfaces only when a caller touches that field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageLinearBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The three guidelines are held only inside the binding.
   */
  private View bottomGuideline;

  public final ImageView cardIcon;

  private View leftGuideline;

  public final ImageView rbFilter;

  private View rightGuideline;

  public final LinearLayout subFilterContainer;

  public final TextView tvFeatureTitle;

  /**
   * Public fields are cardIcon, rbFilter, subFilterContainer and tvFeatureTitle.
   */
  public ImageLinearBinding(ConstraintLayout rootView,
      View bottomGuideline, ImageView cardIcon,
      View leftGuideline, ImageView rbFilter,
      View rightGuideline, LinearLayout subFilterContainer, TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cardIcon = cardIcon;
    this.leftGuideline = leftGuideline;
    this.rbFilter = rbFilter;
    this.rightGuideline = rightGuideline;
    this.subFilterContainer = subFilterContainer;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
