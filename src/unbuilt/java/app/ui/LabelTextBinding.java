package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * rootView is public. label and text share a type, so their argument order matters.
 */
public final class LabelTextBinding implements LayoutBinding {
  public final ContainerLayout rootView;

  private ChildView value;

  public final TextView label;

  public final TextView text;

  public LabelTextBinding(ContainerLayout rootView,
      ChildView value, TextView label, TextView text) {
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
