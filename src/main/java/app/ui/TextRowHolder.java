/*
 * Wraps a ConstraintLayout root and the single TextView it exposes as valueText. Both come in
 * through the constructor, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextRowHolder implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TextView valueText;

	public TextRowHolder(ConstraintLayout rootView, TextView valueText) {
		this.rootView = rootView;
		this.valueText = valueText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
