package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/**
 * A video row of the media list: its card and thumbnail. getRoot returns the view given to the
 * constructor.
 */
public final class IconRowHolder2 implements ViewBinding {
	private final View rootView;

	public final View cardVideo;

	public final ImageView video;

	public IconRowHolder2(View rootView, View contentLayout, ImageView iconImage) {
		this.rootView = rootView;
		this.cardVideo = contentLayout;
		this.video = iconImage;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

  /** Binds a media row whose card and picture are cardVideo and video. */
  public static IconRowHolder2 bind(View root) {
    View card = ViewBindings.findChildViewById(root, R.id.cardVideo);
    ImageView picture = ViewBindings.findChildViewById(root, R.id.video);
    if (card == null || picture == null) {
      int missing = card == null ? R.id.cardVideo : R.id.video;
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
    }
    return new IconRowHolder2(root, card, picture);
  }
}
