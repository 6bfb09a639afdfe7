package app.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a content layout and an icon. getRoot returns the RootView given to the
 * constructor.
 */
public final class IconRowHolder2 implements ViewBinding {
	private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

	public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout;

	public final ImageView iconImage;

	public IconRowHolder2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout, ImageView iconImage) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
