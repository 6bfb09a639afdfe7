package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;

public final class ContentBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final LinearLayout content;

  public final View divider;

  private FrameLayout frame;

  public final NestedScrollView progress;

  /**
   * rootView and progress are both NestedScrollView, so swapping them still compiles. frame is
   * stored but kept private.
   */
  public ContentBinding(NestedScrollView rootView, LinearLayout content,
      View divider, FrameLayout frame, NestedScrollView progress) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.frame = frame;
    this.progress = progress;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
