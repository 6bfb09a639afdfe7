/*
 * Groups the views of a toolbar layout, including an app bar, a logo, a progress bar, a seek
 * slider, four pill views and nested bindings, into one object that the constructor fills. The
 * object takes part in setMaxEms by handing out its root view. Most members are public final
 * fields read directly by other code. The InfoViews, the legend binding, the scroll target and the
 * spacers are private and non-final, so other classes cannot reach them through this object.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

/**
 * Groups the toolbar layout's views. The constructor takes 25 arguments in a fixed order, and
 * several share a type (four PillViews, three InfoViews, three Spaces), so swapped arguments still
 * compile.
 */
public final class PlayerToolbarBinding implements setMaxEms {
  /**
   * Never exposed directly; callers get it only as a View through AudioAttributesCompatParcelizer.
   */
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final FillHeightView fillHeightView;

  public final AppBarLayout appBar;

  public final View toolbarView;

  public final FilterIconView filterIcon;

  public final ImageView logo;

  /**
   * Unlike the public views, this field and its two InfoView siblings are private and not final.
   */
  private InfoView info;

  public final CctvItemBinding cctvItem;

  private InfoView counter;

  public final WaterLevelBinding waterLevel;

  private InfoView subtitle;

  public final ErrorViewHolder errorHolder;

  public final MinHeightLayout minHeight;

  /**
   * The four pill fields are typed as plain View, so code must cast them to use any more specific
   * methods.
   */
  public final View pillOne;

  public final View pillTwo;

  public final View pillThree;

  public final View pillFour;

  private RainLegendBinding rainLegend;

  public final ProgressBar progressBar;

  public final SeekSlider seekSlider;

  private ScrollTargetView scrollTarget;

  private Space spacer1;

  private Space spacer2;

  private Space spacer3;

  public final setTrackTintMode toggle;

  /**
   * Arguments are stored exactly as given, with no null check; the public final fields cannot be
   * replaced after construction.
   */
  public PlayerToolbarBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, FillHeightView fillHeightView,
      AppBarLayout appBar, View toolbarView, FilterIconView filterIcon, ImageView logo,
      InfoView info, CctvItemBinding cctvItem, InfoView counter, WaterLevelBinding waterLevel,
      InfoView subtitle, ErrorViewHolder errorHolder, MinHeightLayout minHeight, View pillOne,
      View pillTwo, View pillThree, View pillFour, RainLegendBinding rainLegend,
      ProgressBar progressBar, SeekSlider seekSlider, ScrollTargetView scrollTarget, Space spacer1,
      Space spacer2, Space spacer3, setTrackTintMode toggle) {
    // Each assignment matches one parameter by name and position. Adding a view means adding a
    // parameter, a field and an assignment together, and updating every constructor call in the
    // same order.
    this.rootView = rootView;
    this.fillHeightView = fillHeightView;
    this.appBar = appBar;
    this.toolbarView = toolbarView;
    this.filterIcon = filterIcon;
    this.logo = logo;
    this.info = info;
    this.cctvItem = cctvItem;
    this.counter = counter;
    this.waterLevel = waterLevel;
    this.subtitle = subtitle;
    this.errorHolder = errorHolder;
    this.minHeight = minHeight;
    this.pillOne = pillOne;
    this.pillTwo = pillTwo;
    this.pillThree = pillThree;
    this.pillFour = pillFour;
    this.rainLegend = rainLegend;
    this.progressBar = progressBar;
    this.seekSlider = seekSlider;
    this.scrollTarget = scrollTarget;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.toggle = toggle;
  }

  /**
   * Returns the stored root unchanged. A null root passed to the constructor comes back as null
   * here.
   */
  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
