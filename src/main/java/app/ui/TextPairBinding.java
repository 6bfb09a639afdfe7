package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain holder. Views arrive through the public constructor and are stored unchecked.
 */
public final class TextPairBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final TextView text1;

  public final TextView text2;

  public TextPairBinding(ContainerLayout rootView,
      TextView text1, TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
