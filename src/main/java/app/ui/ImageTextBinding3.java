/*
 * Holds one image and one text from a layout with a ContainerLayout root; two further views,
 * value1 and value2, are stored privately and not exposed. The constructor takes all five
 * unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding3 implements ViewBinding {
  private final ContainerLayout rootView;

  private View value1;

  public final ImageView image;

  private View value2;

  public final TextView text;

  public ImageTextBinding3(ContainerLayout rootView,
      View value1, ImageView image,
      View value2, TextView text) {
    this.rootView = rootView;
    this.value1 = value1;
    this.image = image;
    this.value2 = value2;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
