/*
 * Holds one of two sets of views behind a single ViewBinding. One set is a ConstraintLayout row
 * with title, value, count and status texts; the other is a CardView row with follow, details,
 * address, distance and name views. Each constructor fills one set, and getRoot returns whichever
 * root was set.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding2 implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TextView titleText;

	public final ConstraintLayout headerLayout;

	private ConstraintLayout footerLayout;

	private View dividerView;

	public final TextView valueText;

	public final TextView countText;

	public final TextView statusText;

	/** The follow row of a hawker centre (item_hawker_centre_follow), built by the hawker centre list. */
	public TextView btnFollow;
	public ContainerLayout clViewDetails;
	public TextView tvAddress;
	public TextView tvDistance;
	public TextView tvName;
	private View cardRoot;

	public HeaderBinding2(CardView root, TextView btnFollow, ContainerLayout clViewDetails, ContainerLayout container,
			View dividerBottom, TextView tvAddress, TextView tvDistance, TextView tvName) {
		// Delegates with nulls, so in the card form every row field except dividerView stays null
		// and must not be read. The card root goes into cardRoot, which getRoot falls back to
		// because rootView is null here.
		this((ConstraintLayout) null, null, null, null, dividerBottom, null, null, null);
		this.cardRoot = root;
		this.btnFollow = btnFollow;
		this.clViewDetails = clViewDetails;
		this.tvAddress = tvAddress;
		this.tvDistance = tvDistance;
		this.tvName = tvName;
	}

	public HeaderBinding2(
			ConstraintLayout rootView, TextView titleText, ConstraintLayout headerLayout, ConstraintLayout footerLayout, View dividerView, TextView valueText, TextView countText,
			TextView statusText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.dividerView = dividerView;
		this.valueText = valueText;
		this.countText = countText;
		this.statusText = statusText;
	}

	@Override
	public View getRoot() {
		return rootView != null ? rootView : cardRoot;
	}
}
