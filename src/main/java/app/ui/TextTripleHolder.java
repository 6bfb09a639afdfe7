package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Title, value and status texts under one RootView, stored exactly as passed.
 */
public final class TextTripleHolder implements ViewBinding {
	private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

	public final TextView titleText;

	public final TextView valueText;

	public final TextView statusText;

	public TextTripleHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, TextView titleText, TextView valueText, TextView statusText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.valueText = valueText;
		this.statusText = statusText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
