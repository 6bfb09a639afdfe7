/*
 * Stores a close button, a footer and a plain android WebView supplied by the caller, returns the
 * root from getRoot, and also exposes the button through a getter.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailRowBinding implements ViewBinding {

      private final ConstraintLayout rootView;

      public final ImageButton button;

      public final ConstraintLayout footer;

      public final WebView webView;

      public ThumbnailRowBinding(ConstraintLayout rootView, ImageButton button, ConstraintLayout footer,
            WebView webView
  ) {
            this.rootView = rootView;

            this.button = button;

            this.footer = footer;

            this.webView = webView;

      }

      /** The beach advisory's close button under its view id. */
      public ImageButton getBtnClose() {
            // Returns the same object as the public button field, so both names reach one
            // ImageButton.
            return button;
      }

      @Override
      public final View getRoot() {
            return rootView;
      }
}
