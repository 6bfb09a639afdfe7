package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

/**
 * Row of a nested page: an icon, an arrow and a title. root, arrow and title are public.
 */
public final class HeaderHolder2 implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 icon;

  public final ImageView arrow;

  public final TextView title;

  public HeaderHolder2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 icon,
      ImageView image, TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.arrow = image;
    this.title = title;
  }

  /**
   * Returns the same object as the public root field.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
