package app.ui;

import android.view.View;
import app.ui.setMaxEms;

/**
 * Wraps a single view, and AudioAttributesCompatParcelizer returns that same view.
 */
public final class TimeRowHolder implements setMaxEms {
  private final PlaceholderItemView time;

  public TimeRowHolder(PlaceholderItemView rootView) {
    this.time = rootView;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return time;
  }
}
