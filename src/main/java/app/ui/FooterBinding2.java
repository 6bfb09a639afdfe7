/*
 * Holds the views of a row built from ConstraintLayouts: a left and a right content area, three
 * images and three texts, all found by the caller before construction. getRoot returns rootView,
 * which is also public, so callers can reach the root either way.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FooterBinding2 implements ViewBinding {
	public final ConstraintLayout rootView;

	private ConstraintLayout container;

	public final ConstraintLayout leftContent;

	public final ConstraintLayout rightContent;

	public final ImageView iconImage;

	public final ImageView arrowImage;

	public final ImageView badgeImage;

	private View dividerView;

	public final TextView titleText;

	public final TextView valueText;

	public final TextView statusText;

	/**
	 * Stores each argument as given with no null checks, so a missing view shows up only when a
	 * caller uses that field.
	 */
	public FooterBinding2(
			ConstraintLayout rootView, ConstraintLayout container, ConstraintLayout leftContent, ConstraintLayout rightContent, ImageView iconImage, ImageView arrowImage,
			ImageView badgeImage, View dividerView, TextView titleText, TextView valueText, TextView statusText) {
		this.rootView = rootView;
		this.container = container;
		this.leftContent = leftContent;
		this.rightContent = rightContent;
		this.iconImage = iconImage;
		this.arrowImage = arrowImage;
		this.badgeImage = badgeImage;
		this.dividerView = dividerView;
		this.titleText = titleText;
		this.valueText = valueText;
		this.statusText = statusText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
