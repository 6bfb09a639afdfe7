package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressToolbarBinding implements ViewBinding {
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

  /** Inflates fragment_food_notice (a food establishment's suspension notice: toolbar, page, progress). */
  public static ProgressToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProgressToolbarBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) root,
        ViewBindings.findChildViewById(root, R.id.appBar), null,
        ViewBindings.findChildViewById(root, R.id.progressBar), null,
        ViewBindings.findChildViewById(root, R.id.webView));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
