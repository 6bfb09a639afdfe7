package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Groups the views of one layout; the constructor stores each one as given and checks none for
 * null.
 */
public final class ViewHolderBinding implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private TouchBlockingView touchBlocker;

  public final setSmoothScrollingEnabled groupView;

  public final View container;

  public final RecyclerRowHolder recyclerRow;

  public final FullLayoutHolder fullLayout;

  public ViewHolderBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, TouchBlockingView touchBlocker,
      setSmoothScrollingEnabled groupView, View container, RecyclerRowHolder recyclerRow,
      FullLayoutHolder fullLayout) {
    this.rootView = rootView;
    this.touchBlocker = touchBlocker;
    this.groupView = groupView;
    this.container = container;
    this.recyclerRow = recyclerRow;
    this.fullLayout = fullLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
