/*
 * Holds a row laid out in a ConstraintLayout: the cbSubFilter and imgSubFeatureIcon images and the
 * tvSubFeatureTitle text, which callers can read, plus two private Guidelines. The constructor
 * stores views that were already found, and getRoot returns rootView, which is also public.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class StatusRowHolder implements ViewBinding {
	public final ConstraintLayout rootView;

	public final ImageView cbSubFilter;

	public final ImageView imgSubFeatureIcon;

	private Guideline leftGuideline;

	private Guideline rightGuideline;

	public final TextView tvSubFeatureTitle;

	public StatusRowHolder(
			ConstraintLayout rootView, ImageView cbSubFilter, ImageView imgSubFeatureIcon, Guideline leftGuideline, Guideline rightGuideline, TextView tvSubFeatureTitle) {
		this.rootView = rootView;
		this.cbSubFilter = cbSubFilter;
		this.imgSubFeatureIcon = imgSubFeatureIcon;
		this.leftGuideline = leftGuideline;
		this.rightGuideline = rightGuideline;
		this.tvSubFeatureTitle = tvSubFeatureTitle;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
