package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.setMaxEms;

/**
 * Wraps a single caption. rootView is public and is also what AudioAttributesCompatParcelizer
 * returns. Neither constructor argument is checked for null.
 */
public final class CaptionBinding implements setMaxEms {
  public final ConstraintLayout rootView;

  public final TextView caption;

  public CaptionBinding(ConstraintLayout rootView,
      TextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
