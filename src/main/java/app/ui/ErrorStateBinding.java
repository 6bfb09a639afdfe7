/*
 * Binds the views of the fragment_alert_details layout. inflate builds the view tree, looks up six
 * child views by ID in a fixed order, and passes them to the constructor, which only stores them.
 * A missing ID stops binding with a NullPointerException naming the resource. statusView and
 * titleText are not looked up, so they are null in any binding made by inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/**
 * rootView and mainContent share the ContainerView type, and toolbarTitle and titleText share
 * TextView. Only argument order tells each pair apart.
 */
public final class ErrorStateBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   private AppBarLayout appBar;
   private Guideline statusView;
   public final LinearLayout detailsContainer;
   private ConstraintLayout mainContent;
   public final ProgressBar progress;
   public final Toolbar toolbar;
   public final TextView toolbarTitle;
   private TextView titleText;

   public ErrorStateBinding(
      ConstraintLayout rootView,
      AppBarLayout appBar,
      Guideline statusView,
      LinearLayout detailsContainer,
      ConstraintLayout mainContent,
      ProgressBar progress,
      Toolbar toolbar,
      TextView toolbarTitle,
      TextView titleText
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.statusView = statusView;
      this.detailsContainer = detailsContainer;
      this.mainContent = mainContent;
      this.progress = progress;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.titleText = titleText;
   }

   /** Inflates fragment_alert_details (a feature's alert settings at one location). */
   public static ErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false and then adds the root by hand, so the method works with
      // the inflated layout's own top view rather than the parent. With attachToParent true and a
      // null parent, addView throws before any lookup.
      View root = inflater.inflate(R.layout.fragment_alert_details, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Array order fixes where each view lands: v[0] is the app bar and v[5] the toolbar title,
      // matching the casts in the constructor call. Reordering one without the other would cast
      // the wrong view.
      int[] ids = {R.id.appBar, R.id.detailsContainer, R.id.mainContent, R.id.progress, R.id.toolbar, R.id.toolbarTitle};
      View[] v = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         v[i] = ViewBindings.findChildViewById(root, ids[i]);
         // The first absent ID ends the loop, so the message names only that ID, not every missing
         // one.
         if (v[i] == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
         }
      }
      // Nulls fill the statusView and titleText slots. A found view of an unexpected type fails
      // its cast with ClassCastException.
      return new ErrorStateBinding((ConstraintLayout) root, (AppBarLayout) v[0], null,
            (LinearLayout) v[1], (ConstraintLayout) v[2], (ProgressBar) v[3],
            (Toolbar) v[4], (TextView) v[5], null);
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
