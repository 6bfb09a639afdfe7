/*
 * Keeps the views of a ConstraintLayout row, fixed at construction; text1 and text4 to text6 are
 * public for callers to fill, while the divider, text2 and text3 stay private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentRowHolder implements ViewBinding {
  private final ConstraintLayout root;

  private View divider;

  public final TextView text1;

  private TextView text2;

  private TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public ContentRowHolder(ConstraintLayout rootView,
      View divider, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5,
      TextView text6) {
    this.root = rootView;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  /**
   * Returns the ConstraintLayout typed as a View, so callers needing ConstraintLayout methods must
   * cast.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
