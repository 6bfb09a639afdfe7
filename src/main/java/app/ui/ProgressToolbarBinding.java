package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class ProgressToolbarBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private AppBarLayout appBar;

  public final setSmoothScrollingEnabled toolbarGroup;

  public final ProgressBar progressBar;

  public final setTrackTintMode toggle;

  public final CachingWebView webView;

  /**
   * rootView and toolbarGroup are both GroupView, so passing them in swapped order still compiles.
   */
  public ProgressToolbarBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, setSmoothScrollingEnabled toolbarGroup,
      ProgressBar progressBar, setTrackTintMode toggle, CachingWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarGroup = toolbarGroup;
    this.progressBar = progressBar;
    this.toggle = toggle;
    this.webView = webView;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
