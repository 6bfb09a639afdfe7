/*
 * Holds a ConstraintLayout root, a guideline and four text views, all passed in by the caller. The
 * guideline, text1 and text3 are private fields, while text2 and text4 are public final. getRoot
 * returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private Guideline guideline;

  @NonNull
  private TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  private TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * No view is looked up here; the caller must supply every view, and each is stored without
   * checks.
   */
  public SunBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.root = root;
    this.guideline = guideline;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
