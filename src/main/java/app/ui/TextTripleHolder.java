/*
 * Holds a ConstraintLayout root and three texts. Each alias field is set from the same constructor
 * argument as its partner, so address and titleText, distance and valueText, and root and
 * getRoot() are the same view, and a change made through one name shows through the other.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextTripleHolder implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TextView titleText;

	public final TextView valueText;

	public final TextView statusText;

	/** The root and the first two texts under the names a water wagon row reads them by. */
	public final ConstraintLayout root;

	public final TextView address;

	public final TextView distance;

	public TextTripleHolder(ConstraintLayout rootView, TextView titleText, TextView valueText, TextView statusText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.valueText = valueText;
		this.statusText = statusText;
		this.root = rootView;
		this.address = titleText;
		this.distance = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
