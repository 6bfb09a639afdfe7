package app.ui;

import android.view.View;
import android.widget.TextView;
import app.ui.setInflatedId;
import androidx.viewbinding.ViewBinding;
import app.ui.setSelected;

/**
 * Banner with one text view and a public action. The root is returned as its view.
 */
public final class BannerHolder implements ViewBinding {
  private final setInflatedId root;

  private TextView text;

  public final setSelected tvBand1Value;

  public BannerHolder(setInflatedId rootView, TextView text,
      setSelected tvBand1Value) {
    this.root = rootView;
    this.text = text;
    this.tvBand1Value = tvBand1Value;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
