package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Only actionButton, header and title are public; the other views are private to this binding.
 */
public final class CardItemBinding implements ViewBinding {

      private final HeaderLayout rootView;

      public final ImageButton actionButton;

      private ContainerLayout container;

      public final HeaderLayout header;

      private ProgressRing progressRing;

      public final TextView title;

      private TextView subtitle;

      /**
       * rootView and header are both HeaderLayout, and title and subtitle are both TextView, so
       * swapped arguments still compile.
       */
      public CardItemBinding(HeaderLayout rootView, ImageButton actionButton, ContainerLayout container,
            HeaderLayout header, ProgressRing progressRing, TextView title, TextView subtitle
  ) {
            this.rootView = rootView;

            this.actionButton = actionButton;

            this.container = container;

            this.header = header;

            this.progressRing = progressRing;

            this.title = title;

            this.subtitle = subtitle;

      }

      @Override
      public final View getRoot() {
            return rootView;
      }
}
