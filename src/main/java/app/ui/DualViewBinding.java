/*
 * Pairs two HawkerCentreView instances: the first is the root returned by getRoot, and the second
 * is kept alongside it.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DualViewBinding implements ViewBinding {
  public final HawkerCentreView rootView;

  public final HawkerCentreView second;

  public DualViewBinding(HawkerCentreView rootView, HawkerCentreView second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
