package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;

/**
 * Header with an icon, an image and a title. Only root and title are public.
 */
public final class HeaderHolder2 implements setMaxEms {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 icon;

  private ImageView image;

  public final TextView title;

  public HeaderHolder2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 icon,
      ImageView image, TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  /**
   * Returns the same object as the public root field.
   */
  @Override
  public final View AudioAttributesCompatParcelizer() {
    return root;
  }
}
