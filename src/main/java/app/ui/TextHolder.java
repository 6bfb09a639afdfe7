package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as TextRowHolder: a RootView plus one value text.
 */
public final class TextHolder implements ViewBinding {
	private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

	public final TextView valueText;

	public TextHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, TextView valueText) {
		this.rootView = rootView;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
