/*
 * Holds the views of a row with a ConstraintLayout root: two images, a title and two guideline
 * views. cbFilter, imageIcon and tvFeatureTitle are public for callers to update, while the
 * guidelines stay private. The constructor stores each argument unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_map_filter_option: a pin filter row (check, icon, title).
 */
public final class ImagePairBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * An ImageView, so any checked state has to be shown by changing its image.
   */
  public final ImageView cbFilter;

  public final ImageView imageIcon;

  private View leftGuideline;

  private View rightGuideline;

  public final TextView tvFeatureTitle;

  public ImagePairBinding(ConstraintLayout rootView,
      ImageView cbFilter, ImageView imageIcon, View leftGuideline,
      View rightGuideline, TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.imageIcon = imageIcon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
