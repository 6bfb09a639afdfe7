package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Holds the views of one inflated layout. The constructor stores each reference as given, with no
 * lookup or null check.
 */
public final class ImageWebHolder implements LayoutBinding {
  private final ContentView rootView;

  public final ContentView contentView;

  public final ImageView image;

  public final WebView webView;

  public ImageWebHolder(ContentView rootView, ImageView image,
      ContentView contentView, WebView webView) {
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
