package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.setMaxEms;

public final class RecyclerBinding implements setMaxEms {
  /**
   * The root is kept as a plain View, so AudioAttributesCompatParcelizer gives callers no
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
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
