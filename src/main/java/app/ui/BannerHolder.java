package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import app.ui.setMaxEms;
import app.ui.setSelected;

/**
 * Banner with one text view and a public action. The root is returned as its view.
 */
public final class BannerHolder implements setMaxEms {
  private final CardView root;

  private TextView text;

  public final setSelected tvBand1Value;

  public BannerHolder(CardView rootView, TextView text,
      setSelected tvBand1Value) {
    this.root = rootView;
    this.text = text;
    this.tvBand1Value = tvBand1Value;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return root;
  }
}
