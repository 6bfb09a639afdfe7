/*
 * Holds typed references to the views of the fragment_location_feature_detail layout. inflate
 * builds the view tree, looks up five child IDs and fills an array whose slot 0 is the root. The
 * private constructor then reads that array by position, so the order of the ID array and the
 * constructor's indexes must match. A missing view throws before any binding is built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of fragment_location_feature_detail (LocationFeatureDetailFragment). */
public final class FragmentLocationFeatureDetailBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final Toolbar toolbar;
  public final LinearLayout mainContent;
  public final TextView tvFeatureDes;
  public final LinearLayout locationsContainer;
  public final Button btnSearchHawker;

  /**
   * Slot i+1 holds the view for ids[i], so slot 1 is the toolbar and slot 5 the hawker button.
   * Each cast throws ClassCastException if the layout puts a view of another type under that ID.
   */
  private FragmentLocationFeatureDetailBinding(View[] v) {
    root = (ConstraintLayout) v[0];
    toolbar = (Toolbar) v[1];
    mainContent = (LinearLayout) v[2];
    tvFeatureDes = (TextView) v[3];
    locationsContainer = (LinearLayout) v[4];
    btnSearchHawker = (Button) v[5];
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentLocationFeatureDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the layout's own root rather than the
    // parent. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_location_feature_detail, parent, false);
    if (attachToParent) parent.addView(root);
    int[] ids = {R.id.toolbar, R.id.mainContent, R.id.tvFeatureDes, R.id.locationsContainer, R.id.btnSearchHawker};
    // The array has one slot more than the IDs because slot 0 holds the root.
    View[] views = new View[ids.length + 1];
    views[0] = root;
    for (int i = 0; i < ids.length; i++) {
      views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i + 1] == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentLocationFeatureDetailBinding(views);
  }
}
