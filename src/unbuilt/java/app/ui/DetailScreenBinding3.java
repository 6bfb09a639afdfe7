/*
 * Collects the views of one detail screen into a single object. A caller builds it once through
 * the constructor, passing each view in a fixed order. Afterwards the caller reads the public
 * final fields to update those views, or calls getRoot for the top view. No method here looks up
 * or reassigns a view, so every reference stays as it was at construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a detail screen. Public fields are the views callers update. Private fields are only
 * stored here, so nothing outside this class can reach them.
 */
public final class DetailScreenBinding3 implements ViewBinding {
	/**
	 * Public so callers can reach the root directly, and getRoot hands back this same reference.
	 */
	public final View rootView;

	private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerLayout;

	private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 innerLayout;

	/**
	 * Of the four fields of this type, footerLayout and contentLayout are public while
	 * headerLayout and innerLayout are private.
	 */
	public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footerLayout;

	private CorruptionException statusView;

	public final setTextMetricsParamsCompat iconView;

	public final ImageView arrowImage;

	public final ImageView iconImage;

	public final ImageView dotImage;

	public final ImageView badgeImage;

	public final ImageView photoImage;

	/**
	 * Held as one object, so its views are reached through this field rather than exposed as
	 * separate fields of this class.
	 */
	public final ForecastBinding3 forecastBinding;

	private CorruptionException loadingView;

	public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout;

	/**
	 * The five time rows are separate private holders, one field each.
	 */
	private TimeRowHolder firstRow;

	private TimeRowHolder secondRow;

	private TimeRowHolder thirdRow;

	private TimeRowHolder fourthRow;

	private TimeRowHolder fifthRow;

	private CorruptionException errorView;

	public final TextView ratingText;

	private TextView progressText;

	public final TextView countText;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView valueText;

	/**
	 * The three toggles share a type and differ only by their position in the constructor, so
	 * passing them in another order would compile and silently bind the wrong toggle.
	 */
	public final setTrackTintMode toggleFirst;

	public final setTrackTintMode toggleSecond;

	public final setTrackTintMode toggleThird;

	public final ImageView footerImage;

	public final ImageView footerIcon;

	private View checkedView;

	/**
	 * Stores every argument unchanged, with no null checks. Argument order must match the fields,
	 * because many parameters share a type and a swap would still compile.
	 */
	public DetailScreenBinding3(
			View rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerLayout, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 innerLayout, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footerLayout,
			CorruptionException statusView, setTextMetricsParamsCompat iconView, ImageView arrowImage, ImageView iconImage,
			ImageView dotImage, ImageView badgeImage, ImageView photoImage, ForecastBinding3 forecastBinding, CorruptionException loadingView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentLayout,
			TimeRowHolder firstRow, TimeRowHolder secondRow, TimeRowHolder thirdRow, TimeRowHolder fourthRow, TimeRowHolder fifthRow, CorruptionException errorView,
			TextView ratingText, TextView progressText, TextView countText, TextView titleText, TextView subtitleText, TextView valueText, setTrackTintMode toggleFirst,
			setTrackTintMode toggleSecond, setTrackTintMode toggleThird, ImageView footerImage, ImageView footerIcon, View checkedView) {
		// Each final field must be assigned exactly once in this constructor, or the class will
		// not compile.
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.innerLayout = innerLayout;
		this.footerLayout = footerLayout;
		this.statusView = statusView;
		this.iconView = iconView;
		this.arrowImage = arrowImage;
		this.iconImage = iconImage;
		this.dotImage = dotImage;
		this.badgeImage = badgeImage;
		this.photoImage = photoImage;
		this.forecastBinding = forecastBinding;
		this.loadingView = loadingView;
		this.contentLayout = contentLayout;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.fourthRow = fourthRow;
		this.fifthRow = fifthRow;
		this.errorView = errorView;
		this.ratingText = ratingText;
		this.progressText = progressText;
		this.countText = countText;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.toggleFirst = toggleFirst;
		this.toggleSecond = toggleSecond;
		this.toggleThird = toggleThird;
		this.footerImage = footerImage;
		this.footerIcon = footerIcon;
		this.checkedView = checkedView;
	}

	/**
	 * Returns the view passed as rootView, whatever its concrete type.
	 */
	@Override
	public View getRoot() {
		// Returns the same reference on every call, since rootView is final and is set only in the
		// constructor.
		return rootView;
	}
}
