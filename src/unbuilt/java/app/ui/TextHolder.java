package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Same shape as TextRowHolder: a RootView plus one value text.
 */
public final class TextHolder implements ViewBinding {
	private final RootView rootView;

	public final TextView valueText;

	public TextHolder(RootView rootView, TextView valueText) {
		this.rootView = rootView;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
