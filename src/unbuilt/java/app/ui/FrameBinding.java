/*
 * Holds a root view with a header stub of type HeaderStubView and a FrameLayout header. The
 * constructor stores all three unchecked, and only the two headers are public.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderStubView vsHeader;

  @NonNull
  public final FrameLayout vtHeader;

  public FrameBinding(@NonNull View rootView, @NonNull HeaderStubView vsHeader,
      @NonNull FrameLayout vtHeader) {
    this.rootView = rootView;
    this.vsHeader = vsHeader;
    this.vtHeader = vtHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View.
    return rootView;
  }
}
