/*
 * Pairs a thumbnail image and a label under a ConstraintLayout, storing whatever the caller
 * passes.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThumbItemBinding implements ViewBinding {
  public final ConstraintLayout container;

  public final ImageView thumb;

  public final TextView label;

  public ThumbItemBinding(ConstraintLayout root, ImageView img,
      TextView tv) {
    this.container = root;
    this.thumb = img;
    this.label = tv;
  }

  /**
   * container serves as the root returned here.
   */
  @Override
  public final View getRoot() {
    return container;
  }
}
