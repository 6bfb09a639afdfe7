package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an onboarding deck's row (item_onboarding): title and version. Plain holder. Views arrive through the public constructor and are stored unchecked.
 */
public final class TextPairBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public final TextView version;

  public TextPairBinding(ConstraintLayout rootView,
      TextView title, TextView version) {
    this.rootView = rootView;
    this.title = title;
    this.version = version;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
