/*
 * Keeps a root view, a private ImageView and a public TextView, all set once in the constructor;
 * getRoot returns the root.
 */
package app.ui;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class OverlayHolder implements ViewBinding {
  private final android.view.View rootView;

  private android.widget.ImageView imageView;

  public final TextView textView;

  /**
   * The third argument is the TextView exposed as textView.
   */
  public OverlayHolder(android.view.View root, android.widget.ImageView imageView, TextView getBasePackageName) {
    this.rootView = root;
    this.imageView = imageView;
    this.textView = getBasePackageName;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }
}
