/*
 * Holds a root view and one ImageView; getRoot returns the root, and the image is the public field
 * imageView.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

public final class SingleIconHolder implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  public SingleIconHolder(View root, ImageView protocolImg) {
    this.rootView = root;
    this.imageView = protocolImg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
