/*
 * Inflates the marker_value layout without a parent and wraps its ConstraintLayout root with the
 * marker text and a RotatingArrowView. inflate is the only way to build one because the
 * constructor is private. It looks up tvMarkerValue and then windDirection.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarkerValueBinding implements ViewBinding {
	public final ConstraintLayout rootView;

	public final TextView markerValue;

	public final RotatingArrowView windDirection;

	private MarkerValueBinding(ConstraintLayout rootView, TextView markerValue, RotatingArrowView windDirection) {
		this.rootView = rootView;
		this.markerValue = markerValue;
		this.windDirection = windDirection;
	}

	public static MarkerValueBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(sg.gov.brametro.R.layout.marker_value, null, false);
		// id changes only after the text is found. So a missing tvMarkerValue is reported even if
		// windDirection is also absent, and windDirection is named only when the text exists.
		int id = sg.gov.brametro.R.id.tvMarkerValue;
		TextView textView = ViewBindings.findChildViewById(view, id);
		if (textView != null) {
			id = sg.gov.brametro.R.id.windDirection;
			RotatingArrowView rotatingArrowView = ViewBindings.findChildViewById(view, id);
			if (rotatingArrowView != null) {
				return new MarkerValueBinding((ConstraintLayout) view, textView, rotatingArrowView);
			}
		}
		String s = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(s));
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
