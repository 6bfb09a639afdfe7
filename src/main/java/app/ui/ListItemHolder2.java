package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card list item. Only the card, the arrow and four text views are public. The icon,
 * content layout and container are stored privately.
 */
public final class ListItemHolder2 implements ViewBinding {
	public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

	public final ElevatedCardView card;

	private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout;

	private ImageView iconImage;

	public final ImageView arrowImage;

	private LinearLayout container;

	public final TextView titleText;

	public final TextView statusText;

	public final TextView countText;

	public final TextView valueText;

	/**
	 * Fields are assigned as given, without null checks.
	 */
	public ListItemHolder2(
			WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ElevatedCardView card, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout, ImageView iconImage, ImageView arrowImage, LinearLayout container,
			TextView titleText, TextView statusText, TextView countText, TextView valueText) {
		this.rootView = rootView;
		this.card = card;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
		this.arrowImage = arrowImage;
		this.container = container;
		this.titleText = titleText;
		this.statusText = statusText;
		this.countText = countText;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
