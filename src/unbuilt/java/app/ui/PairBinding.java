package app.ui;

import android.view.View;

/**
 * The root is public as a SelectableLayout, so callers keep that type without casting getRoot.
 */
public final class PairBinding implements LayoutBinding {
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
