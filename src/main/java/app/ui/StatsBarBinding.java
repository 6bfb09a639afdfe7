package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.setMaxEms;

/**
 * The root is a LinearLayout, not the container type other bindings use. The constructor accepts
 * null stats unchecked.
 */
public final class StatsBarBinding implements setMaxEms {
  private final LinearLayout rootView;

  public final TextView stat1;

  public final TextView stat2;

  public final TextView stat3;

  public final TextView stat4;

  public StatsBarBinding(LinearLayout rootView, TextView stat1, TextView stat2, TextView stat3,
      TextView stat4) {
    this.rootView = rootView;
    this.stat1 = stat1;
    this.stat2 = stat2;
    this.stat3 = stat3;
    this.stat4 = stat4;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
