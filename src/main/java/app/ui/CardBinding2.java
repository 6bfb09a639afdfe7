package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding2 implements ViewBinding {
	public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

	public final ElevatedCardView card;

	private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout;

	private ImageView arrowImage;

	public final ImageView iconImage;

	public final TextView countText;

	public final TextView statusText;

	public final TextView titleText;

	private CardBinding2(
			WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ElevatedCardView card, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout, ImageView arrowImage, ImageView iconImage, TextView countText,
			TextView statusText, TextView titleText) {
		this.rootView = rootView;
		this.card = card;
		this.contentLayout = contentLayout;
		this.arrowImage = arrowImage;
		this.iconImage = iconImage;
		this.countText = countText;
		this.statusText = statusText;
		this.titleText = titleText;
	}

	/**
	 * Looks up each required child by ID in a fixed order and builds the binding only if every
	 * lookup succeeds.
	 */
	public static CardBinding2 bind(View view) {
		int id = sg.gov.brametro.R.id.cardIcon;
		ElevatedCardView card = (ElevatedCardView) ViewBindings.findChildViewById(view, id);
		if (card != null) {
			// The cast assumes the given view is a RootView. Any other type throws
			// ClassCastException.
			WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView = (WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) view;
			id = sg.gov.brametro.R.id.imgArrow;
			ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(view, id);
			if (arrowImage != null) {
				id = sg.gov.brametro.R.id.imgIcon;
				ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
				if (iconImage != null) {
					id = sg.gov.brametro.R.id.tvCount;
					TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
					if (countText != null) {
						id = sg.gov.brametro.R.id.tvStatus;
						TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
						if (statusText != null) {
							id = sg.gov.brametro.R.id.tvTitle;
							TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
							if (titleText != null) {
								// rootView is passed twice, so the root and the content layout are
								// the same view.
								return new CardBinding2(rootView, card, rootView, arrowImage, iconImage, countText, statusText, titleText);
							}
						}
					}
				}
			}
		}
		// id still holds the first ID whose lookup returned null, so the message names that view.
		// getResourceName throws if the ID has no resource.
		String s = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(s));
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
