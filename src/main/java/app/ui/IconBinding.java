package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.setMaxEms;

public final class IconBinding implements setMaxEms {
  private final FrameLayout rootView;

  public final ImageView icon;

  /**
   * Stores the root frame and its icon as given, with no lookup or null check.
   */
  public IconBinding(FrameLayout rootView, ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
