/*
 * Holds a ConstraintLayout root with a spacer view, three guidelines and six text views, all
 * passed in by the caller. Only the root and the six text views are public final fields; the
 * spacer and guidelines sit in private fields. getRoot returns the root, so ViewBinding users
 * reach the whole layout through it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private View spacer;

  @NonNull
  private Guideline guideline1;

  @NonNull
  private Guideline guideline2;

  @NonNull
  private Guideline guideline3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Nothing is looked up here: the caller must already hold every view, and each argument is
   * stored exactly as given, with no checks.
   */
  public ForecastBinding(@NonNull ConstraintLayout root, @NonNull View spacer,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6) {
    this.root = root;
    this.spacer = spacer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
