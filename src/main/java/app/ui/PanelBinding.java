/*
 * Holds a panel's root, content view, divider and AppCompat title, and the constructor stores them
 * as given.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View content;

  /**
   * divider is private and non-final with no accessor, so only content and title are reachable
   * from outside.
   */
  @NonNull
  private View divider;

  @NonNull
  public final AppCompatTextView title;

  public PanelBinding(@NonNull View rootView, @NonNull View content, @NonNull View divider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View.
    return rootView;
  }
}
