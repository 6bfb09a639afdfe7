package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps a single caption. rootView is public and is also what getRoot()
 * returns. Neither constructor argument is checked for null.
 */
public final class CaptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView caption;

  public CaptionBinding(ConstraintLayout rootView,
      TextView caption) {
    this.rootView = rootView;
    this.caption = caption;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
