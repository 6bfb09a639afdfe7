/*
 * Keeps a root view, an ImageView and a RecyclerView; the two children are public fields and
 * getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerImageHolder implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  /**
   * photoImg becomes imageView and photoThumbs becomes recyclerView.
   */
  public RecyclerImageHolder(View root, ImageView photoImg,
      RecyclerView photoThumbs) {
    this.rootView = root;
    this.imageView = photoImg;
    this.recyclerView = photoThumbs;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
