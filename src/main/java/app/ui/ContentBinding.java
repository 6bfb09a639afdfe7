package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.setMaxProgress;

public final class ContentBinding implements ViewBinding {
  public final setMaxProgress rootView;

  public final LinearLayout content;

  public final View divider;

  private FrameLayout frame;

  public final setMaxProgress progress;

  /**
   * rootView and progress are both setMaxProgress, so swapping them still compiles. frame is
   * stored but kept private.
   */
  public ContentBinding(setMaxProgress rootView, LinearLayout content,
      View divider, FrameLayout frame, setMaxProgress progress) {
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
