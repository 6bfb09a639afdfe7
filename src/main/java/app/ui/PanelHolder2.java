/*
 * Holds a panel's root with a ConstraintLayout, a FrameLayout, a LinearLayout and four TextViews.
 * The ConstraintLayout and the TextView named textView are private; the rest are public fields.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PanelHolder2 implements ViewBinding {
  private final View rootView;

  private ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  public final TextView textView2;

  private TextView textView;

  public final TextView textView1;

  public final TextView textView3;

  /**
   * contentIndexTitle goes to textView2, contentIndexPath to the private textView, tvCurTocItem to
   * textView1 and tvCurTocPath to textView3. The field numbers therefore do not follow the
   * argument order.
   */
  public PanelHolder2(View rootView, ConstraintLayout contentHolder,
      FrameLayout contentContainer, LinearLayout contentIndex,
      TextView contentIndexTitle, TextView contentIndexPath,
      TextView tvCurTocItem, TextView tvCurTocPath) {
    this.rootView = rootView;
    this.constraintLayout = contentHolder;
    this.frameLayout = contentContainer;
    this.linearLayout = contentIndex;
    this.textView2 = contentIndexTitle;
    this.textView = contentIndexPath;
    this.textView1 = tvCurTocItem;
    this.textView3 = tvCurTocPath;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
