package app.ui;

import android.view.View;
import app.ui.getViewedByMeTime;
import app.ui.setMaxEms;

/**
 * Wraps a single view, and AudioAttributesCompatParcelizer returns that same view.
 */
public final class TimeRowHolder implements setMaxEms {
  private final getViewedByMeTime time;

  public TimeRowHolder(getViewedByMeTime rootView) {
    this.time = rootView;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return time;
  }
}
