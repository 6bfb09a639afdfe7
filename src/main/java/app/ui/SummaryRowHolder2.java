/*
 * Keeps a ConstraintLayout row and eight text views, set once in the constructor; text5 to text8
 * are public for callers to fill, while text1 to text4 stay private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryRowHolder2 implements ViewBinding {
  private final ConstraintLayout rootView;

  private TextView text1;

  private TextView text2;

  private TextView text3;

  private TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  /**
   * Arguments are assigned in order without null checks, so a null rootView would come back from
   * getRoot().
   */
  public SummaryRowHolder2(ConstraintLayout rootView,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
