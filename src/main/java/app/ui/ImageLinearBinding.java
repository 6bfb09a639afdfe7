package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Three ChildView and two ImageView parameters interleave. Callers must follow this exact order,
 * because swapped same-typed arguments still compile.
 */
public final class ImageLinearBinding implements ViewBinding {
  private final ContainerLayout rootView;

  private View value1;

  public final ImageView image1;

  private View value2;

  public final ImageView image2;

  private View value3;

  public final LinearLayout linear;

  public final TextView text;

  /**
   * Public fields are image1, image2, linear and text.
   */
  public ImageLinearBinding(ContainerLayout rootView,
      View value1, ImageView image1,
      View value2, ImageView image2,
      View value3, LinearLayout linear, TextView text) {
    this.rootView = rootView;
    this.value1 = value1;
    this.image1 = image1;
    this.value2 = value2;
    this.image2 = image2;
    this.value3 = value3;
    this.linear = linear;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
