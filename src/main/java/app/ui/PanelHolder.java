/*
 * Keeps a LinearLayout root, an inner container, a divider and a CachingWebView, all set by the
 * constructor; callers reach the container and web view directly and the root via getRoot().
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class PanelHolder implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout container;

  private View divider;

  public final CachingWebView webView;

  public PanelHolder(LinearLayout rootView, LinearLayout container,
      View divider, CachingWebView webView) {
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
