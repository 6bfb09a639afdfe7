package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes button, text1, text2, text4 and text5. text3, image and both ChildView values are
 * private.
 */
public final class ButtonTextListBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final Button button;

  public final TextView text1;

  private View value1;

  private View value2;

  private ImageView image;

  public final TextView text2;

  private TextView text3;

  public final TextView text4;

  public final TextView text5;

  /**
   * Positional arguments with repeated types. A swapped TextView compiles silently and shows text
   * in the wrong place.
   */
  public ButtonTextListBinding(ContainerLayout rootView,
      Button button, TextView text1, View value1,
      View value2, ImageView image,
      TextView text2, TextView text3, TextView text4,
      TextView text5) {
    this.rootView = rootView;
    this.button = button;
    this.text1 = text1;
    this.value1 = value1;
    this.value2 = value2;
    this.image = image;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
