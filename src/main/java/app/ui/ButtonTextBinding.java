package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Only button and text3 are public; the other seven views are reachable just inside this class.
 */
public final class ButtonTextBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final Button button;

  private View value1;

  private View value2;

  private ImageView image;

  private TextView text1;

  private TextView text2;

  public final TextView text3;

  private TextView text4;

  /**
   * Four TextView parameters share a type, so swapping two still compiles but binds the wrong
   * views.
   */
  public ButtonTextBinding(ContainerLayout rootView,
      Button button, View value1,
      View value2, ImageView image,
      TextView text1, TextView text2, TextView text3,
      TextView text4) {
    this.rootView = rootView;
    this.button = button;
    this.value1 = value1;
    this.value2 = value2;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
