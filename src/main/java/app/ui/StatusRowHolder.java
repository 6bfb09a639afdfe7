package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding with public icon, arrow and status text. The status and loading views are held
 * privately and are not read here.
 */
public final class StatusRowHolder implements ViewBinding {
	public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

	public final ImageView iconImage;

	public final ImageView arrowImage;

	private CorruptionException statusView;

	private CorruptionException loadingView;

	public final TextView statusText;

	public StatusRowHolder(
			WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView iconImage, ImageView arrowImage, CorruptionException statusView, CorruptionException loadingView, TextView statusText) {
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
