package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** The card shown when no Wolbachia release area covers the location. */
public final class WolbachiaNoReleaseBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

  public WolbachiaNoReleaseBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
