/*
 * Wraps a ConstraintLayout root and its single TextView label, both passed in already found, so
 * getRoot returns the container and callers set text through label.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView label;

  public LabelBinding(ConstraintLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
