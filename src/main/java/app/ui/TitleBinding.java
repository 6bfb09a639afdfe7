package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private TextView title;

  /**
   * Stores the root and one title view as given, with no lookup; the constructor does not check
   * for null.
   */
  public TitleBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
