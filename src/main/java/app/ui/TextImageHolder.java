package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

/**
 * All three views are public and final; the root is exposed both as a field and through the
 * override.
 */
public final class TextImageHolder implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final TextView textView;

  public final ImageView imageView;

  public TextImageHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root,
      TextView nameView, ImageView win) {
    this.rootView = root;
    this.textView = nameView;
    this.imageView = win;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
