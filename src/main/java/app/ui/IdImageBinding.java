package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/**
 * A picture row of the media list: its card and picture.
 */
public final class IdImageBinding implements ViewBinding {
  private final View rootView;

  public final View cardImage;

  public final ImageView img;

  public IdImageBinding(View rootView, View id, ImageView image) {
    this.rootView = rootView;
    this.cardImage = id;
    this.img = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Binds a media row whose card and picture are cardImage and img. */
  public static IdImageBinding bind(View root) {
    View card = ViewBindings.findChildViewById(root, R.id.cardImage);
    ImageView picture = ViewBindings.findChildViewById(root, R.id.img);
    if (card == null || picture == null) {
      int missing = card == null ? R.id.cardImage : R.id.img;
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
    }
    return new IdImageBinding(root, card, picture);
  }
}
