package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private LinearLayout infoRow;

  public final TextView label;

  private TextView value;

  /**
   * Package-private, so only code in app.ui can build it. label and value are both TextViews, so
   * only their position tells them apart.
   */
  InfoRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      LinearLayout infoRow, TextView label, TextView value) {
    this.rootView = rootView;
    this.infoRow = infoRow;
    this.label = label;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
