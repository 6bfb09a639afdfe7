/*
 * Wraps a single AppCompatTextView, which is both the only exposed view and the root that getRoot
 * returns.
 */
package app.ui;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LabelHolder implements ViewBinding {
	public final AppCompatTextView labelView;

	public LabelHolder(AppCompatTextView labelView) {
		this.labelView = labelView;
	}

	@Override
	public View getRoot() {
		return labelView;
	}
}
