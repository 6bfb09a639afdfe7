/*
 * Wraps a root view with an ImageView, a plain View and three TextViews, of which only two
 * TextViews are public. rootView is public here, so callers can read it directly as well as
 * through getRoot.
 */
package app.ui;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class DualRowHolder implements ViewBinding {
  public final android.view.View rootView;

  private android.view.View view1;

  private android.widget.ImageView imageView;

  public final TextView textView2;

  public final TextView textView;

  private TextView view2;

  /**
   * The fourth argument goes to textView2 and the fifth to textView, so the field numbers run
   * opposite to the argument order.
   */
  public DualRowHolder(android.view.View root, android.view.View view1, android.widget.ImageView imageView,
      TextView sourceName, TextView getBasePackageName, TextView getSourceDir) {
    this.rootView = root;
    this.view1 = view1;
    this.imageView = imageView;
    this.textView2 = sourceName;
    this.textView = getBasePackageName;
    this.view2 = getSourceDir;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }
}
