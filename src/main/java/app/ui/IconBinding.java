/*
 * Pairs a FrameLayout root with one ImageView; the root stays private and is reachable only
 * through getRoot() as a View, while icon is public.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  public IconBinding(FrameLayout rootView, ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
