package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a root and one image. getRoot returns the ContainerLayout as a plain View.
 */
public final class ImageOnlyBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final ImageView image;

  public ImageOnlyBinding(ContainerLayout rootView,
      ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
