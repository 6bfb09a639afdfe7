package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.setMaxEms;

public final class InfoRowBinding implements setMaxEms {
  public final ConstraintLayout rootView;

  private LinearLayout infoRow;

  public final TextView label;

  private TextView value;

  /**
   * Package-private, so only code in app.ui can build it. label and value are both TextViews, so
   * only their position tells them apart.
   */
  InfoRowBinding(ConstraintLayout rootView,
      LinearLayout infoRow, TextView label, TextView value) {
    this.rootView = rootView;
    this.infoRow = infoRow;
    this.label = label;
    this.value = value;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
