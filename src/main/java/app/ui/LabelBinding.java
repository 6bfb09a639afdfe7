package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final TextView label;

  /**
   * Takes views already found by the caller; neither argument is checked for null.
   */
  public LabelBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
