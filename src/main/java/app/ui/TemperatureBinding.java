/*
 * Holds a ConstraintLayout root and three text views handed in by the caller. text1 and text3 are
 * public final and text2 is private; getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TemperatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text1;

  @NonNull
  private TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Stores the arguments unchecked; this class does no lookups.
   */
  public TemperatureBinding(@NonNull ConstraintLayout root, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
