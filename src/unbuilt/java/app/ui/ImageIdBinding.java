package app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * The field named id holds a NestedLayout and is private. Only image is public.
 */
public final class ImageIdBinding implements LayoutBinding {
  private final ContainerLayout rootView;

  private NestedLayout id;

  public final ImageView image;

  public ImageIdBinding(ContainerLayout rootView,
      NestedLayout id, ImageView image) {
    this.rootView = rootView;
    this.id = id;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
