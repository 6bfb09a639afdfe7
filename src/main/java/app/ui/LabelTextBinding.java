/*
 * Holds two TextViews, label and text, under a public ContainerLayout root, so callers can use the
 * root's own type without casting getRoot; the view value stays private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class LabelTextBinding implements ViewBinding {
  public final ContainerLayout rootView;

  private View value;

  public final TextView label;

  public final TextView text;

  public LabelTextBinding(ContainerLayout rootView,
      View value, TextView label, TextView text) {
    this.rootView = rootView;
    this.value = value;
    this.label = label;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
