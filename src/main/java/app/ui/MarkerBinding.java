/*
 * Inflates the marker_label layout and wraps its ConstraintLayout root with the tvMarkerValue
 * text. inflate is the only way to build one because the constructor is private. It throws
 * NullPointerException with the id's resource name if the text view is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarkerBinding implements ViewBinding {
	public final ConstraintLayout rootView;

	public final TextView markerValue;

	private MarkerBinding(ConstraintLayout rootView, TextView markerValue) {
		this.rootView = rootView;
		this.markerValue = markerValue;
	}

	public static MarkerBinding inflate(LayoutInflater inflater) {
		// A null parent with attachToRoot false returns the layout's own root, not attached to any
		// view group.
		View view = inflater.inflate(sg.gov.brametro.R.layout.marker_label, null, false);
		TextView textView = ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.tvMarkerValue);
		if (textView == null) {
			String s = view.getResources().getResourceName(sg.gov.brametro.R.id.tvMarkerValue);
			throw new NullPointerException("Missing required view with ID: ".concat(s));
		}
		return new MarkerBinding((ConstraintLayout) view, textView);
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
