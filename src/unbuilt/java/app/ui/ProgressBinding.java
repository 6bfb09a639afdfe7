/*
 * Groups the views of a progress screen: an app bar, toolbar, divider, progress bar, a reading
 * view and two nested bindings for included layouts. rootView and container share a type but are
 * separate fields, and only rootView is returned by getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  /**
   * A nested binding kept privately; its views cannot be reached from outside this class.
   */
  private AddressReleaseBinding addressRelease;

  private AppBarLayout appBar;

  private View divider;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

  public final ProgressBar progressBar;

  public final ReadingView readingInfo;

  public final ToolbarView toolbar;

  public final WindBinding wind;

  /**
   * Nothing checks whether rootView and container are the same object, and since they share a
   * type, passing them in swapped order still compiles.
   */
  public ProgressBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AddressReleaseBinding addressRelease,
      AppBarLayout appBar, View divider, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, ProgressBar progressBar,
      ReadingView readingInfo, ToolbarView toolbar, WindBinding wind) {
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

  @Override
  public final View getRoot() {
    return rootView;
  }
}
