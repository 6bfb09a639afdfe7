package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a label choice (location_image_only): its icon. getRoot returns the ContainerLayout as a plain View.
 */
public final class ImageOnlyBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final ImageView imgLabel;

  public ImageOnlyBinding(ContainerLayout rootView,
      ImageView imgLabel) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
