package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ImageIdBinding, but here the NestedLayout field id is public.
 */
public final class IdImageBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 id;

  public final ImageView image;

  public IdImageBinding(ContainerLayout rootView,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 id, ImageView image) {
    this.rootView = rootView;
    this.id = id;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
