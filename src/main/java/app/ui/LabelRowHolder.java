/*
 * Holds a root view, a ConstraintLayout and three TextViews; two of the TextViews are public and
 * the third, textView2, is private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelRowHolder implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout layout;

  public final TextView textView;

  public final TextView textView1;

  private TextView textView2;

  /**
   * viewStaff goes to textView, viewBooking to textView1 and viewRegio to textView2, in argument
   * order.
   */
  public LabelRowHolder(View root, ConstraintLayout wMain,
      TextView viewStaff, TextView viewBooking, 
      TextView viewRegio) {
    this.rootView = root;
    this.layout = wMain;
    this.textView = viewStaff;
    this.textView1 = viewBooking;
    this.textView2 = viewRegio;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
