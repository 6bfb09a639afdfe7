/*
 * Keeps a root view with a close ImageView and two TextViews, exposed as imgClose, message and
 * title.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SimpleRowHolder implements ViewBinding {
  private final View rootView;

  public final android.widget.ImageView imgClose;

  public final TextView message;

  public final TextView title;

  /**
   * tvDesc becomes message and tvTitle becomes title, in argument order.
   */
  public SimpleRowHolder(View root, android.widget.ImageView imgClose, TextView tvDesc,
      TextView tvTitle) {
    this.rootView = root;
    this.imgClose = imgClose;
    this.message = tvDesc;
    this.title = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
