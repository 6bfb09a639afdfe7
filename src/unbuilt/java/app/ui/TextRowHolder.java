package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Wraps a RootView and one value text. getRoot returns the root.
 */
public final class TextRowHolder implements ViewBinding {
	private final RootView rootView;

	public final TextView valueText;

	public TextRowHolder(RootView rootView, TextView valueText) {
		this.rootView = rootView;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
