package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  /**
   * The root is kept as a plain View, so getRoot() gives callers no
   * layout-specific type.
   */
  private final View rootView;

  private FrameLayout container;

  public final RecyclerView recyclerView;

  public RecyclerBinding(View rootView, FrameLayout container,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
