package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Group;

/**
 * rootView and scrollView are both ContainerLayout. Argument order is all that separates them, and
 * getRoot returns the first.
 */
public final class ImageScrollBinding implements ViewBinding {
  private final ContainerLayout rootView;

  private ContainerLayout scrollView;

  public final Group content;

  public final ImageView image1;

  public final ImageView image2;

  private ImageView image3;

  private TextView text1;

  public final TextView text2;

  /**
   * image1 to image3 and text1 to text2 are positional. Only image1, image2, text2 and content are
   * public.
   */
  public ImageScrollBinding(ContainerLayout rootView,
      ContainerLayout scrollView,
      Group content, ImageView image1,
      ImageView image2, ImageView image3, TextView text1,
      TextView text2) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.content = content;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
