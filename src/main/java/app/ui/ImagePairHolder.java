/*
 * Keeps a ConstraintLayout row with a Barrier, two images and three text views, stored once by the
 * constructor; callers reach image1 and the three texts directly and the root through getRoot().
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Barrier;

public final class ImagePairHolder implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * A Barrier sits at the outer edge of the views it references; it is stored here but kept
   * private.
   */
  private Barrier overlay;

  public final ImageView image1;

  private ImageView image2;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public ImagePairHolder(ConstraintLayout rootView,
      Barrier overlay,
      ImageView image1, ImageView image2, TextView text1,
      TextView text2, TextView text3) {
    this.root = rootView;
    this.overlay = overlay;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
