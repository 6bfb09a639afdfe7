package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class ProgressToolbarBinding implements setMaxEms {
  private final GroupView rootView;

  private AppBarLayout appBar;

  public final GroupView toolbarGroup;

  public final ProgressBar progressBar;

  public final ToggleView toggle;

  public final CachingWebView webView;

  /**
   * rootView and toolbarGroup are both GroupView, so passing them in swapped order still compiles.
   */
  public ProgressToolbarBinding(GroupView rootView, AppBarLayout appBar, GroupView toolbarGroup,
      ProgressBar progressBar, ToggleView toggle, CachingWebView webView) {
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
