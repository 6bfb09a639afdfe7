package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Row of label, value and detail text. The divider and status views are private and only set in
 * the constructor.
 */
public final class DetailRowHolder2 implements ViewBinding {
	private final RootView rootView;

	private View dividerView;

	private StatusView statusView;

	public final TextView labelText;

	public final TextView valueText;

	public final TextView detailText;

	public DetailRowHolder2(RootView rootView, View dividerView, StatusView statusView, TextView labelText, TextView valueText, TextView detailText) {
		this.rootView = rootView;
		this.dividerView = dividerView;
		this.statusView = statusView;
		this.labelText = labelText;
		this.valueText = valueText;
		this.detailText = detailText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
