/*
 * Groups the views of one row in a ConstraintLayout: three text views that callers can read, plus
 * a divider and a Guideline kept private. It is built by passing views that were already found to
 * the public constructor, and getRoot returns the ConstraintLayout given there.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class DetailRowHolder2 implements ViewBinding {
	private final ConstraintLayout rootView;

	private View dividerView;

	private Guideline statusView;

	public final TextView tvDesc;

	public final TextView tvName;

	public final TextView tvValues;

	public DetailRowHolder2(ConstraintLayout rootView, View dividerView, Guideline statusView, TextView tvDesc, TextView tvName, TextView tvValues) {
		this.rootView = rootView;
		this.dividerView = dividerView;
		this.statusView = statusView;
		this.tvDesc = tvDesc;
		this.tvName = tvName;
		this.tvValues = tvValues;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
