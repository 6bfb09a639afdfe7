package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single view, and getRoot() returns that same view.
 */
public final class TimeRowHolder implements ViewBinding {
  private final PlaceholderItemView time;

  public TimeRowHolder(PlaceholderItemView rootView) {
    this.time = rootView;
  }

  @Override
  public final View getRoot() {
    return time;
  }
}
