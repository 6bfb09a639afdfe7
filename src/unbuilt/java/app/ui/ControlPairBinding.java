package app.ui;

import android.view.View;

/**
 * Root and controlView have the same type. getRoot returns the first argument only.
 */
public final class ControlPairBinding implements LayoutBinding {
  private final HawkerCentreView rootView;

  public final HawkerCentreView controlView;

  public ControlPairBinding(HawkerCentreView rootView,
      HawkerCentreView controlView) {
    this.rootView = rootView;
    this.controlView = controlView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
