package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The label view is both the only field and the root.
 */
public final class LabelHolder implements ViewBinding {
	public final setSelected labelView;

	public LabelHolder(setSelected labelView) {
		this.labelView = labelView;
	}

	@Override
	public View getRoot() {
		return labelView;
	}
}
