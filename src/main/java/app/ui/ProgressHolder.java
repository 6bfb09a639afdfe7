/*
 * Binds a FrameLayout holding an icon and a ProgressBar; only the progress bar is public, and
 * getRoot returns the frame.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressHolder implements ViewBinding {
  private final FrameLayout rootView;

  private ImageView icon;

  public final ProgressBar progress;

  public ProgressHolder(FrameLayout rootView, ImageView icon,
      ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
