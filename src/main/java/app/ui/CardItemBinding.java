/*
 * Stores the views of a card-style panel that the caller passes to the constructor: an action
 * button, a header, a title, a scroll container and a card container. It exposes some of them a
 * second time through getters named after their layout ids. Nothing is looked up or inflated here;
 * the binding only keeps and returns what it was given.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

public final class CardItemBinding implements ViewBinding {

      private final ConstraintLayout rootView;

      public final ImageButton actionButton;

      private CardView container;

      public final ConstraintLayout header;

      private NestedScrollView progressRing;

      public final TextView title;

      private TextView subtitle;

      /**
       * subtitle, container and progressRing are kept only in private fields; title and subtitle
       * are both TextView, so swapping them in a call still compiles.
       */
      public CardItemBinding(ConstraintLayout rootView, ImageButton actionButton, CardView container,
            ConstraintLayout header, NestedScrollView progressRing, TextView title, TextView subtitle
  ) {
            this.rootView = rootView;

            this.actionButton = actionButton;

            this.container = container;

            this.header = header;

            this.progressRing = progressRing;

            this.title = title;

            this.subtitle = subtitle;

      }

      /** The hazard info dialog's close button and text under their view ids. */
      public ImageButton getBtnClose() {
            // Returns the same object as the public actionButton field, so both names reach one
            // button.
            return actionButton;
      }

      public TextView getTvDesc() {
            // Returns the object held in the public title field under the tvDesc name; there is no
            // separate description view.
            return title;
      }

      @Override
      public final View getRoot() {
            return rootView;
      }
}
