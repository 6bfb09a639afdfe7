/*
 * Binds a card laid out in a ConstraintLayout from a view that is already inflated. bind looks up
 * six child views by id in a fixed order and stops at the first one that is missing. If all six
 * are found, it passes them to the private constructor with the root; otherwise it throws with the
 * missing id's resource name.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding2 implements ViewBinding {
	public final ConstraintLayout root;

	public final ElevatedCardView toggle;

	private ConstraintLayout contentLayout;

	private ImageView arrowImage;

	public final ImageView icon;

	public final TextView hint;

	public final TextView label;

	public final TextView title;

	private CardBinding2(
			ConstraintLayout root, ElevatedCardView toggle, ConstraintLayout contentLayout, ImageView arrowImage, ImageView icon, TextView hint,
			TextView label, TextView title) {
		this.root = root;
		this.toggle = toggle;
		this.contentLayout = contentLayout;
		this.arrowImage = arrowImage;
		this.icon = icon;
		this.hint = hint;
		this.label = label;
		this.title = title;
	}

	/**
	 * Each step sets id before its lookup, so if the chain falls through, id holds the lookup that
	 * failed. For example, if cardIcon and imgArrow are found but imgIcon is not, the message
	 * names imgIcon.
	 */
	public static CardBinding2 bind(View view) {
		int id = sg.gov.brametro.R.id.cardIcon;
		ElevatedCardView toggle = ViewBindings.findChildViewById(view, id);
		if (toggle != null) {
			// The cast runs only after cardIcon is found. A root that is not a ConstraintLayout
			// throws ClassCastException here instead of the missing-view error.
			ConstraintLayout root = (ConstraintLayout) view;
			id = sg.gov.brametro.R.id.imgArrow;
			ImageView arrowImage = ViewBindings.findChildViewById(view, id);
			if (arrowImage != null) {
				id = sg.gov.brametro.R.id.imgIcon;
				ImageView icon = ViewBindings.findChildViewById(view, id);
				if (icon != null) {
					id = sg.gov.brametro.R.id.tvCount;
					TextView hint = ViewBindings.findChildViewById(view, id);
					if (hint != null) {
						id = sg.gov.brametro.R.id.tvStatus;
						TextView label = ViewBindings.findChildViewById(view, id);
						if (label != null) {
							id = sg.gov.brametro.R.id.tvTitle;
							TextView title = ViewBindings.findChildViewById(view, id);
							if (title != null) {
								// root is passed twice, so the root and the content layout are
								// the same view.
								return new CardBinding2(root, toggle, root, arrowImage, icon, hint, label, title);
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the stored id into a
		// readable name for the message.
		String s = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(s));
	}

	@Override
	public View getRoot() {
		return root;
	}
}
