package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.setMaxEms;

public final class TitleBinding implements setMaxEms {
  private final ConstraintLayout rootView;

  private TextView title;

  /**
   * Stores the root and one title view as given, with no lookup; the constructor does not check
   * for null.
   */
  public TitleBinding(ConstraintLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
