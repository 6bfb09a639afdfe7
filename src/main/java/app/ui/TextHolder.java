/*
 * Pairs a ConstraintLayout root with one value text. The constructor takes views found elsewhere,
 * and getRoot returns the root, which stays private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextHolder implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TextView valueText;

	public TextHolder(ConstraintLayout rootView, TextView valueText) {
		this.rootView = rootView;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
