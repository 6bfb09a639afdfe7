package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a title and value text pair. The container is stored privately and never exposed.
 */
public final class TextPairHolder2 implements ViewBinding {
	private final View rootView;

	private LinearLayout container;

	public final TextView titleText;

	public final TextView valueText;

	public TextPairHolder2(View rootView, LinearLayout container, TextView titleText, TextView valueText) {
		this.rootView = rootView;
		this.container = container;
		this.titleText = titleText;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
