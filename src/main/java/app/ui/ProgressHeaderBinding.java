/*
 * Binds the views of the fragment_address_picker layout. inflate builds the tree, finds six child
 * views by ID, and passes them with the root to the constructor, which only stores them. A missing
 * ID stops inflate with a NullPointerException naming the resource. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class ProgressHeaderBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * SearchAutoComplete is not imported, so it is declared in this package. This field is the
    * first view inflate looks up.
    */
   public final SearchAutoComplete actAddress;
   private AppBarLayout appBar;
   public final ConstraintLayout mainContent;
   public final ProgressBar progress;
   public final Toolbar toolbar;
   public final TextView tvDone;

   /**
    * rootView and mainContent are both ContainerView, so swapping them still compiles. Only the
    * parameter order decides which view is the root.
    */
   public ProgressHeaderBinding(
      ConstraintLayout rootView,
      SearchAutoComplete actAddress,
      AppBarLayout appBar,
      ConstraintLayout mainContent,
      ProgressBar progress,
      Toolbar toolbar,
      TextView tvDone
   ) {
      this.rootView = rootView;
      this.actAddress = actAddress;
      this.appBar = appBar;
      this.mainContent = mainContent;
      this.progress = progress;
      this.toolbar = toolbar;
      this.tvDone = tvDone;
   }

   /** Inflates fragment_address_picker (the address picker: search field, map and Done). */
   public static ProgressHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_address_picker, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Index order fixes each cast below: v[0] must be actAddress and v[5] tvDone. The
      // constructor takes appBar second, right after actAddress, matching this array.
      int[] ids = {R.id.actAddress, R.id.appBar, R.id.mainContent, R.id.progress, R.id.toolbar, R.id.tvDone};
      View[] v = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         v[i] = ViewBindings.findChildViewById(root, ids[i]);
         if (v[i] == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
         }
      }
      // Every constructor argument here comes from a lookup, so none is null after inflate. A view
      // of the wrong type fails its cast with ClassCastException.
      return new ProgressHeaderBinding((ConstraintLayout) root, (SearchAutoComplete) v[0],
            (AppBarLayout) v[1], (ConstraintLayout) v[2], (ProgressBar) v[3],
            (Toolbar) v[4], (TextView) v[5]);
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
