package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds views with no null checks. addressRelease, appBar, divider and container are kept private.
 * Callers see only progressBar, readingInfo, toolbar and wind.
 */
public final class ProgressBinding implements LayoutBinding {
  private final RootView rootView;

  private AddressReleaseBinding addressRelease;

  private AppBarLayout appBar;

  private View divider;

  private ContainerView container;

  public final ProgressBar progressBar;

  public final ReadingInfoView readingInfo;

  public final ToolbarView toolbar;

  public final WindBinding wind;

  /**
   * Each argument is stored unchanged in the field of the same position.
   */
  public ProgressBinding(RootView rootView, AddressReleaseBinding addressRelease,
      AppBarLayout appBar, View divider, ContainerView container, ProgressBar progressBar,
      ReadingInfoView readingInfo, ToolbarView toolbar, WindBinding wind) {
    this.rootView = rootView;
    this.addressRelease = addressRelease;
    this.appBar = appBar;
    this.divider = divider;
    this.container = container;
    this.progressBar = progressBar;
    this.readingInfo = readingInfo;
    this.toolbar = toolbar;
    this.wind = wind;
  }

  /**
   * Returns rootView as passed to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
