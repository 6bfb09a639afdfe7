/*
 * Pairs a HawkerCentreView root with a second HawkerCentreView reference; only controlView is
 * public, and getRoot returns the private root.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ControlPairBinding implements ViewBinding {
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
