/*
 * Keeps a ConstraintLayout root, a TextView and an ImageView, all in public final fields; getRoot
 * returns the same root typed as a View.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextImageHolder implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textView;

  public final ImageView imageView;

  /**
   * nameView goes to textView and win goes to imageView.
   */
  public TextImageHolder(ConstraintLayout root,
      TextView nameView, ImageView win) {
    this.rootView = root;
    this.textView = nameView;
    this.imageView = win;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
