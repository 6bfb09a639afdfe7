/*
 * Groups the views of a layout built in a ConstraintLayout: a WebView, an icon and a body view
 * that callers can read, plus a private footer view. The constructor stores views that were
 * already found, and getRoot returns the private root.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewHolder implements ViewBinding {
	private final ConstraintLayout rootView;

	public final View bodyView;

	public final ImageView iconImage;

	private View footerView;

	public final WebView webView;

	public WebViewHolder(ConstraintLayout rootView, View bodyView, ImageView iconImage, View footerView, WebView webView) {
		this.rootView = rootView;
		this.bodyView = bodyView;
		this.iconImage = iconImage;
		this.footerView = footerView;
		this.webView = webView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
