/*
 * Pairs a ConstraintLayout root with a single title TextView; both are private, so outside code
 * reaches only the root, through getRoot() as a View.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private TextView title;

  public TitleBinding(ConstraintLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
