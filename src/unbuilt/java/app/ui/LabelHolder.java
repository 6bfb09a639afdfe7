package app.ui;

import android.view.View;

/**
 * The label view is both the only field and the root.
 */
public final class LabelHolder implements ViewBinding {
	public final LabelView labelView;

	public LabelHolder(LabelView labelView) {
		this.labelView = labelView;
	}

	@Override
	public View getRoot() {
		return labelView;
	}
}
