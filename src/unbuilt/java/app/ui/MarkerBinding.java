package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class MarkerBinding implements ViewBinding {
	public final RootView rootView;

	public final TextView markerValue;

	private MarkerBinding(RootView rootView, TextView markerValue) {
		this.rootView = rootView;
		this.markerValue = markerValue;
	}

	/**
	 * Inflates the marker layout detached from any parent. Its single text child is required,
	 * otherwise the exception names the missing ID.
	 */
	public static MarkerBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(2131558745, null, false);
		TextView textView = (TextView) ViewBindings.findChildViewById(view, sg.gov.brametro.R.id.tvMarkerValue);
		if (textView == null) {
			String s = view.getResources().getResourceName(sg.gov.brametro.R.id.tvMarkerValue);
			throw new NullPointerException("Missing required view with ID: ".concat(s));
		}
		// The inflated root must be a RootView or the cast throws.
		return new MarkerBinding((RootView) view, textView);
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
