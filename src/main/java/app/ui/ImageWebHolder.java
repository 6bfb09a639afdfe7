package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. The constructor stores each reference as given, with no
 * lookup or null check.
 */
public final class ImageWebHolder implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;

  public final ImageView image;

  public final WebView webView;

  public ImageWebHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView image,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView, WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.contentView = contentView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    // Returns the root passed to the constructor.
    return rootView;
  }
}
