package app.ui;

import android.view.View;

import app.ui.setMaxEms;

/**
 * Groups the views of one layout; the constructor stores each one as given and checks none for
 * null.
 */
public final class ViewHolderBinding implements setMaxEms {
  private final RootView rootView;

  private TouchBlockingView touchBlocker;

  public final GroupView groupView;

  public final View container;

  public final RecyclerRowHolder recyclerRow;

  public final FullLayoutHolder fullLayout;

  public ViewHolderBinding(RootView rootView, TouchBlockingView touchBlocker,
      GroupView groupView, View container, RecyclerRowHolder recyclerRow,
      FullLayoutHolder fullLayout) {
    this.rootView = rootView;
    this.touchBlocker = touchBlocker;
    this.groupView = groupView;
    this.container = container;
    this.recyclerRow = recyclerRow;
    this.fullLayout = fullLayout;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
