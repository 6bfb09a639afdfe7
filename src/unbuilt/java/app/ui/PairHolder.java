/*
 * Pairs two BeachAreaView instances; AudioAttributesCompatParcelizer() returns the first, which is
 * private, while second is public.
 */
package app.ui;

import android.view.View;
import app.ui.setMaxEms;

public final class PairHolder implements setMaxEms {
  private final BeachAreaView first;

  public final BeachAreaView second;

  public PairHolder(BeachAreaView first, BeachAreaView second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return first;
  }
}
