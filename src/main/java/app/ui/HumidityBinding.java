/*
 * Groups a ConstraintLayout root with a guideline and two text views, all handed in by the caller.
 * The guideline stays private, and both text views are public final fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class HumidityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private Guideline guideline;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Stores each argument as given; nothing is looked up or validated here.
   */
  public HumidityBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.root = root;
    this.guideline = guideline;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
