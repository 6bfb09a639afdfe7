package app.ui;

import android.view.View;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single caption. rootView is public and is also what getRoot()
 * returns. Neither constructor argument is checked for null.
 */
public final class CaptionBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final TextView caption;

  public CaptionBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      TextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
