package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

/**
 * content is a separate view of the same type as rootView. Swapping them compiles, but
 * getRoot() would then return the wrong view.
 */
public final class ImageTextBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;

  public final ImageView image;

  public final TextView text;

  public ImageTextBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content, ImageView image,
      TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
