package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a label choice in the label picker (location_image_id): card and icon. The card is
 * private; only imgLabel is public.
 */
public final class ImageIdBinding implements ViewBinding {
  private final ContainerLayout rootView;

  private View card;

  public final ImageView imgLabel;

  public ImageIdBinding(ContainerLayout rootView,
      View card, ImageView imgLabel) {
    this.rootView = rootView;
    this.card = card;
    this.imgLabel = imgLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
