package app.ui;

import android.view.View;

import app.ui.setMaxEms;

public final class DualViewBinding implements setMaxEms {
  public final HawkerCentreView rootView;

  public final HawkerCentreView second;

  /**
   * rootView is the view returned as root; second is stored as given, unchecked.
   */
  public DualViewBinding(HawkerCentreView rootView, HawkerCentreView second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
