package app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding with a content layout and an icon. getRoot returns the RootView given to the
 * constructor.
 */
public final class IconRowHolder2 implements ViewBinding {
	private final RootView rootView;

	public final ContentView contentLayout;

	public final ImageView iconImage;

	public IconRowHolder2(RootView rootView, ContentView contentLayout, ImageView iconImage) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
