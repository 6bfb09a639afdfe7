package app.ui;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The card shown when no Wolbachia release area covers the location. */
public final class WolbachiaNoReleaseBinding implements ViewBinding {
  public final ConstraintLayout root;

  public WolbachiaNoReleaseBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
