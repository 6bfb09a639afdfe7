package app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Same shape as ImageIdBinding, but here the NestedLayout field id is public.
 */
public final class IdImageBinding implements LayoutBinding {
  private final ContainerLayout rootView;

  public final NestedLayout id;

  public final ImageView image;

  public IdImageBinding(ContainerLayout rootView,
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
