package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The pin legend of the Wolbachia map: one pin and one text for each pair of release days. */
public final class WolbachiaLegendBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView pinMT;
  public final ImageView pinTF;
  public final ImageView pinWS;
  public final TextView tvMT;
  public final TextView tvTF;
  public final TextView tvWS;

  public WolbachiaLegendBinding(ConstraintLayout root, ImageView pinMT,
      ImageView pinTF, ImageView pinWS, TextView tvMT, TextView tvTF, TextView tvWS) {
    this.root = root;
    this.pinMT = pinMT;
    this.pinTF = pinTF;
    this.pinWS = pinWS;
    this.tvMT = tvMT;
    this.tvTF = tvTF;
    this.tvWS = tvWS;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
