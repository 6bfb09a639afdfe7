/*
 * Binds the views of the fragment_tooltip_guide layout: a toolbar, a progress bar, a RecyclerView,
 * three TextViews and a private divider. inflate inflates the layout, resolves each child through
 * find and passes them by position to the constructor. find throws a NullPointerException naming
 * the resource when a view is absent. Once built, the binding only returns the stored references.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The feature-guide list: its toolbar, search box, list and "more guides" link are public; the
 * divider stays private.
 */
public final class ListHeaderBinding implements ViewBinding {

      /**
       * The root is a ContainerLayout, not a ConstraintLayout, so inflate's cast expects that
       * class at the top of the layout.
       */
      private final ContainerLayout rootView;

      public final Toolbar toolbar;

      private View divider;

      public final ProgressBar progressBar;

      public final androidx.recyclerview.widget.RecyclerView rvToolTips;

      public final TextView etSearch;

      public final TextView subtitle;

      public final TextView btnMoreFeatureGuides;

      /**
       * title, subtitle and action are three TextViews (search box, subtitle, more-guides link),
       * matched by position alone.
       */
      public ListHeaderBinding(ContainerLayout rootView, Toolbar content, View divider,
            ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView, TextView title,
            TextView subtitle, TextView action
  ) {
            this.rootView = rootView;

            // The Toolbar parameter is named content but lands in toolbar.
            this.toolbar = content;

            this.divider = divider;

            this.progressBar = progressBar;

            this.rvToolTips = recyclerView;

            this.etSearch = title;

            this.subtitle = subtitle;

            this.btnMoreFeatureGuides = action;

      }

      @Override
      public final View getRoot() {
            return rootView;
      }

      /** Inflates the feature-guide list (R.layout.fragment_tooltip_guide) and binds its views. */
      public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // attachToParent is passed straight to the inflater, and the value it returns is what
            // gets cast and searched.
            View root = inflater.inflate(R.layout.fragment_tooltip_guide, parent, attachToParent);
            // The root cast is evaluated first and the finds run left to right, so a wrong root
            // class fails before any lookup, and the first absent id in this list is the one
            // reported. R.id.progress fills progressBar and R.id.tvSubtitle fills subtitle.
            return new ListHeaderBinding((ContainerLayout) root, find(root, R.id.toolbar), find(root, R.id.divider),
                    find(root, R.id.progress), find(root, R.id.rvToolTips), find(root, R.id.etSearch),
                    find(root, R.id.tvSubtitle), find(root, R.id.btnMoreFeatureGuides));
      }

      /**
       * The type is inferred from the constructor parameter each call fills. A null result throws
       * instead of returning, so the constructor never receives a missing view.
       */
      private static <T extends View> T find(View root, int id) {
            T view = ViewBindings.findChildViewById(root, id);
            if (view == null) {
                  throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
            return view;
      }
}
