/*
 * Holds two HawkerCentreView2 instances, one as a private root and one as the public childView.
 * The overridden AudioAttributesCompatParcelizer returns the root, which is the first constructor
 * argument.
 */
package app.ui;

import android.view.View;
import app.ui.setMaxEms;

public final class ViewPairHolder implements setMaxEms {
  private final HawkerCentreView2 rootView;

  public final HawkerCentreView2 childView;

  public ViewPairHolder(HawkerCentreView2 rawMetroPrimaryLabel,
      HawkerCentreView2 pmWebView) {
    this.rootView = rawMetroPrimaryLabel;
    this.childView = pmWebView;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
