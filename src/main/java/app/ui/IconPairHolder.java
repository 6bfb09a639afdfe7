/*
 * Keeps a root view, two ImageViews and one extra View. The children are public final fields, and
 * the root is reachable only through getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

public final class IconPairHolder implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  public final ImageView imageView1;

  public final View view;

  /**
   * The second argument becomes imageView and the third becomes imageView1.
   */
  public IconPairHolder(View root, ImageView win, ImageView win_,
      View viewFrame) {
    this.rootView = root;
    this.imageView = win;
    this.imageView1 = win_;
    this.view = viewFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
