/*
 * Keeps the card root and two text views of a banner, all set once in the constructor; only
 * tvBand1Value is public, and getRoot() hands back the card.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatTextView;

public final class BannerHolder implements ViewBinding {
  private final CardView root;

  private TextView text;

  public final AppCompatTextView tvBand1Value;

  public BannerHolder(CardView rootView, TextView text,
      AppCompatTextView tvBand1Value) {
    this.root = rootView;
    this.text = text;
    this.tvBand1Value = tvBand1Value;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
