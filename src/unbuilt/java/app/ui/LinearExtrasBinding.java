package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a public LinearLayout, so callers keep its type. extras and text are exposed
 * alongside it.
 */
public final class LinearExtrasBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ExtrasPanel extras;

  public final TextView text;

  public LinearExtrasBinding(LinearLayout rootView, ExtrasPanel extras,
      TextView text) {
    this.rootView = rootView;
    this.extras = extras;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
