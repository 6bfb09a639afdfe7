package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row binding with public icon, arrow and status text. The status and loading views are held
 * privately and are not read here.
 */
public final class StatusRowHolder implements ViewBinding {
	public final RootView rootView;

	public final ImageView iconImage;

	public final ImageView arrowImage;

	private StatusView statusView;

	private StatusView loadingView;

	public final TextView statusText;

	public StatusRowHolder(
			RootView rootView, ImageView iconImage, ImageView arrowImage, StatusView statusView, StatusView loadingView, TextView statusText) {
		this.rootView = rootView;
		this.iconImage = iconImage;
		this.arrowImage = arrowImage;
		this.statusView = statusView;
		this.loadingView = loadingView;
		this.statusText = statusText;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
