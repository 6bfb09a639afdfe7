package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * image1 and image2 share a type, as do value1 and value2. Only constructor order tells them
 * apart.
 */
public final class ImagePairBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final ImageView image1;

  public final ImageView image2;

  private View value1;

  private View value2;

  public final TextView text;

  public ImagePairBinding(ContainerLayout rootView,
      ImageView image1, ImageView image2, View value1,
      View value2, TextView text) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.value1 = value1;
    this.value2 = value2;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
