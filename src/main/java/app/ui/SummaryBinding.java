/*
 * Keeps a ConstraintLayout root with two text views from the caller. text1 is private and text2
 * public final; getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Arguments are stored as passed, without lookups or checks.
   */
  public SummaryBinding(@NonNull ConstraintLayout root, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
