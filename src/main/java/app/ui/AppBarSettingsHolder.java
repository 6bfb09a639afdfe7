/*
 * Inflates the My events layout and wraps its views in one object, so the screen works through
 * typed fields instead of repeated lookups. inflate looks up nine ids in a fixed order and stops
 * with an exception at the first absent view. It then casts each found view by its index and
 * passes it to the constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBinding;

public final class AppBarSettingsHolder implements ViewBinding {
   private final ConstraintLayout root;
   private AppBarLayout appBar;
   public final ElevatedCardView clFeature;
   private Guideline slot;
   private ConstraintLayout panel;
   private View firstDivider;
   private View secondDivider;
   private View thirdDivider;
   public final Group groupEvents;
   private ImageView firstIcon;
   public final ImageView imgIcon;
   public final ConstraintLayout mainContent;
   public final ProgressBar progress;
   public final androidx.recyclerview.widget.RecyclerView rvEvents;
   private View progressState;
   public final SwitchCompat swFeature;
   public final Toolbar toolbar;
   public final TextView tvEvents;
   private TextView subtitleView;
   private TextView valueView;
   private TextView unitView;
   private TextView actionView;
   private TextView errorView;

   /**
    * Takes twenty-three views in field order without checking any. Several neighbours share a
    * type, such as the three View dividers and the five trailing TextViews, so a swapped argument
    * compiles.
    */
   public AppBarSettingsHolder(ConstraintLayout root, AppBarLayout appBar, ElevatedCardView clFeature, Guideline slot, ConstraintLayout panel, View firstDivider, View secondDivider, View thirdDivider, Group groupEvents, ImageView firstIcon, ImageView imgIcon, ConstraintLayout mainContent, ProgressBar progress, androidx.recyclerview.widget.RecyclerView rvEvents, View progressState, SwitchCompat swFeature, Toolbar toolbar, TextView tvEvents, TextView subtitleView, TextView valueView, TextView unitView, TextView actionView, TextView errorView) {
      this.root = root;
      this.appBar = appBar;
      this.clFeature = clFeature;
      this.slot = slot;
      this.panel = panel;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.thirdDivider = thirdDivider;
      this.groupEvents = groupEvents;
      this.firstIcon = firstIcon;
      this.imgIcon = imgIcon;
      this.mainContent = mainContent;
      this.progress = progress;
      this.rvEvents = rvEvents;
      this.progressState = progressState;
      this.swFeature = swFeature;
      this.toolbar = toolbar;
      this.tvEvents = tvEvents;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.unitView = unitView;
      this.actionView = actionView;
      this.errorView = errorView;
   }

   /**
    * Inflates fragment_my_events (My events). The layout holds only the views the screen reads;
    * the other constructor arguments stay null.
    */
   public static AppBarSettingsHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false makes the returned view the layout root itself rather than
      // parent, and a non-null parent still supplies the layout params.
      View root = inflater.inflate(R.layout.fragment_my_events, parent, false);
      if (attachToParent) {
         // Attaching here leaves the result the same either way. parent must be non-null when
         // attachToParent is true, or addView throws NullPointerException.
         parent.addView(root);
      }
      // The position of each id fixes the cast applied to it below: v[0] is cast to
      // ElevatedCardView and v[8] to TextView. Reordering this array without matching the
      // constructor call gives a ClassCastException.
      int[] ids = {R.id.clFeature, R.id.groupEvents, R.id.imgIcon, R.id.mainContent, R.id.progress, R.id.rvEvents,
            R.id.swFeature, R.id.toolbar, R.id.tvEvents};
      View[] v = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         v[i] = ViewBindings.findChildViewById(root, ids[i]);
         if (v[i] == null) {
            // getResourceName turns the integer id into its package:type/entry name so the message
            // names the absent view. Only the first absent id is reported.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
         }
      }
      // The root is cast to ConstraintLayout, so the layout's top element must be one or this
      // throws ClassCastException.
      return new AppBarSettingsHolder((ConstraintLayout) root, null,
            (ElevatedCardView) v[0], null, null, null, null, null, (Group) v[1], null, (ImageView) v[2],
            (ConstraintLayout) v[3], (ProgressBar) v[4],
            (androidx.recyclerview.widget.RecyclerView) v[5], null, (SwitchCompat) v[6], (Toolbar) v[7],
            (TextView) v[8], null, null, null, null, null);
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
