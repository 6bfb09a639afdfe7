/*
 * Holds a SelectableLayout root and a SelectedView; both fields are public, and getRoot returns
 * the root as a plain View.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class PairBinding implements ViewBinding {
  public final SelectableLayout rootView;

  public final SelectedView selected;

  public PairBinding(SelectableLayout rootView, SelectedView selected) {
    this.rootView = rootView;
    this.selected = selected;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
