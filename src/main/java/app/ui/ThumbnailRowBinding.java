package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailRowBinding implements ViewBinding {

      private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

      public final ImageButton button;

      public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer;

      public final WebView webView;

      /**
       * rootView and footer are both HeaderLayout; passing them in the wrong order makes getRoot
       * return the footer.
       */
      public ThumbnailRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageButton button, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer,
            WebView webView
  ) {
            this.rootView = rootView;

            this.button = button;

            this.footer = footer;

            this.webView = webView;

      }

      /** The beach advisory's close button under its view id. */
      public ImageButton getBtnClose() {
            return button;
      }

      @Override
      public final View getRoot() {
            return rootView;
      }
}
