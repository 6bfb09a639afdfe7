package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Header binding whose root is a ContentView, not a RootView. getRoot returns that ContentView,
 * never headerLayout.
 */
public final class HeaderBinding2 implements ViewBinding {
	private final ContentView rootView;

	public final TextView titleText;

	public final RootView headerLayout;

	private RootView footerLayout;

	private View dividerView;

	public final TextView valueText;

	public final TextView countText;

	public final TextView statusText;

	public HeaderBinding2(
			ContentView rootView, TextView titleText, RootView headerLayout, RootView footerLayout, View dividerView, TextView valueText, TextView countText,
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
		return rootView;
	}
}
