package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.setMaxEms;

/**
 * Two text views in a LinearLayout, with all three fields public.
 */
public final class TextPairHolder implements setMaxEms {
  public final LinearLayout root;

  public final TextView first;

  public final TextView second;

  public TextPairHolder(LinearLayout rootView, TextView first,
      TextView second) {
    this.root = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return root;
  }
}
