/*
 * Binds a dialog layout made of a close image, a content ConstraintLayout and a WebView, and
 * unlike the plain holders it can inflate its own layout. inflate builds the view tree, finds each
 * child by id under the new root and wraps the results in a holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class ImageWebHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentView;

  public final ImageView imgClose;

  public final WebView webView;

  public ImageWebHolder(ConstraintLayout rootView, ImageView imgClose,
      ConstraintLayout contentView, WebView webView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.contentView = contentView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates dialog_regional_haze: the close button over the haze outlook page. */
  public static ImageWebHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves the choice to the caller. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_regional_haze, parent, false);
    if (attachToParent) parent.addView(view);
    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ImageWebHolder((ConstraintLayout) view,
        ViewBindings.findChildViewById(view, R.id.imgClose),
        ViewBindings.findChildViewById(view, R.id.contentView),
        ViewBindings.findChildViewById(view, R.id.webView));
  }
}
