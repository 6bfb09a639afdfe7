package app.ui;

import android.view.View;
import android.widget.ImageView;
import app.ui.setMaxEms;

/**
 * Minimal holder: a root plus one public image view, both fixed at construction.
 */
public final class SingleIconHolder implements setMaxEms {
  private final View rootView;

  public final ImageView imageView;

  public SingleIconHolder(View root, ImageView protocolImg) {
    this.rootView = root;
    this.imageView = protocolImg;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
