/*
 * Holds a ConstraintLayout root with a touch blocker, a Group, a container view and
 * RecyclerRowHolder and FullLayoutHolder children, all set once by the constructor; getRoot
 * returns the root.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ViewHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private TouchBlockingView touchBlocker;

  public final Group groupView;

  public final View container;

  public final RecyclerRowHolder recyclerRow;

  public final FullLayoutHolder fullLayout;

  /**
   * container is typed only as View, so any view passed in that position compiles.
   */
  public ViewHolderBinding(ConstraintLayout rootView, TouchBlockingView touchBlocker,
      Group groupView, View container, RecyclerRowHolder recyclerRow,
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
