package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Only progressBar, recyclerView and the three text views are public; content and divider stay
 * private.
 */
public final class ListHeaderBinding implements ViewBinding {

      private final ContainerLayout rootView;

      private ContainerLayout content;

      private View divider;

      public final ProgressBar progressBar;

      public final androidx.recyclerview.widget.RecyclerView recyclerView;

      public final TextView title;

      public final TextView subtitle;

      public final TextView action;

      /**
       * rootView and content share a type, and title, subtitle and action are three TextViews, all
       * matched by position alone.
       */
      public ListHeaderBinding(ContainerLayout rootView, ContainerLayout content, View divider,
            ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView, TextView title,
            TextView subtitle, TextView action
  ) {
            this.rootView = rootView;

            this.content = content;

            this.divider = divider;

            this.progressBar = progressBar;

            this.recyclerView = recyclerView;

            this.title = title;

            this.subtitle = subtitle;

            this.action = action;

      }

      @Override
      public final View getRoot() {
            return rootView;
      }
}
