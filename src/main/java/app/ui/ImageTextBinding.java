package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * content is a separate view of the same type as rootView. Swapping them compiles, but
 * getRoot() would then return the wrong view.
 */
public final class ImageTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ConstraintLayout content;

  public final ImageView image;

  public final TextView text;

  public ImageTextBinding(ConstraintLayout rootView,
      ConstraintLayout content, ImageView image,
      TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
