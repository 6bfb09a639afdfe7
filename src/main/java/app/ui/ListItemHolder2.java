/*
 * Holds the views of a card list item laid out in a ConstraintLayout, all found by the caller and
 * passed to the constructor. Callers read the card, icon, title layout, and count, status and
 * title texts. The inner layout, arrow image and new label are kept private, and getRoot returns
 * rootView, which is also public.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card list item. The views are named by their ids
 * (cardIcon, imgArrow, imgIcon, lnTitle, tvCount, tvNew, tvStatus, tvTitle), in that order.
 */
public final class ListItemHolder2 implements ViewBinding {
	public final ConstraintLayout rootView;

	public final ElevatedCardView cardView;

	private ConstraintLayout contentLayout;

	private ImageView arrowImage;

	public final ImageView icon;

	public final LinearLayout titleLayout;

	public final TextView count;

	private TextView newLabel;

	public final TextView status;

	public final TextView title;

	/**
	 * Stores each argument with no checks, so a null passed here reaches callers as a null field.
	 */
	public ListItemHolder2(
			ConstraintLayout rootView, ElevatedCardView cardView, ConstraintLayout contentLayout, ImageView arrowImage, ImageView icon, LinearLayout titleLayout,
			TextView count, TextView newLabel, TextView status, TextView title) {
		this.rootView = rootView;
		this.cardView = cardView;
		this.contentLayout = contentLayout;
		this.arrowImage = arrowImage;
		this.icon = icon;
		this.titleLayout = titleLayout;
		this.count = count;
		this.newLabel = newLabel;
		this.status = status;
		this.title = title;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
