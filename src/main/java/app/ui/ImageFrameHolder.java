/*
 * Groups an image item's views: two ImageViews that callers can read and a private FrameLayout,
 * all passed in after being found elsewhere.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameHolder implements ViewBinding {
	private final View rootView;

	public final ImageView videoIcon;

	private FrameLayout frame;

	public final ImageView thumbnail;

	/**
	 * The imageView argument becomes videoIcon and badgeImage becomes thumbnail, so callers must
	 * pass them in that order.
	 */
	public ImageFrameHolder(View rootView, ImageView imageView, FrameLayout frame, ImageView badgeImage) {
		this.rootView = rootView;
		this.videoIcon = imageView;
		this.frame = frame;
		this.thumbnail = badgeImage;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
