package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The field named id holds a NestedLayout and is private. Only image is public.
 */
public final class ImageIdBinding implements ViewBinding {
  private final ContainerLayout rootView;

  private View id;

  public final ImageView image;

  public ImageIdBinding(ContainerLayout rootView,
      View id, ImageView image) {
    this.rootView = rootView;
    this.id = id;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
