/*
 * Holds a ConstraintLayout root with an inner ConstraintLayout, a ProgressBar and a TextView; only
 * the inner layout is public.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressRowHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  private ProgressBar progressBar;

  private TextView textView;

  /**
   * The second argument becomes contentLayout. The progress bar and its text are kept privately,
   * so outside code cannot reach them through this holder.
   */
  public ProgressRowHolder(ConstraintLayout root,
      ConstraintLayout win,
      ProgressBar viewSlot3Progress, TextView viewSlot3Text) {
    this.rootView = root;
    this.contentLayout = win;
    this.progressBar = viewSlot3Progress;
    this.textView = viewSlot3Text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
