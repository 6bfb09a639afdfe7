/*
 * Pairs a ConstraintLayout root with a private icon and a title text that callers can read. The
 * constructor takes views that were already found, and getRoot returns the root it was given.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextHolder implements ViewBinding {
	private final ConstraintLayout rootView;

	private ImageView iconImage;

	public final TextView titleText;

	public IconTextHolder(ConstraintLayout rootView, ImageView iconImage, TextView titleText) {
		this.rootView = rootView;
		this.iconImage = iconImage;
		this.titleText = titleText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
