/*
 * Holds the views of the fragment_dnd_settings layout. The static inflate method gathers them into
 * one array and hands it to the private constructor. Index 0 is always the inflated root, and each
 * later index i holds the view found for ids[i - 1]. The constructor's casts therefore depend on
 * the id array keeping this exact order.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of fragment_dnd_settings (DndSettingsFragment). */
public final class FragmentDndSettingsBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final Toolbar toolbar;
  public final LinearLayout mainContent;
  public final SwitchCompat swDnd;
  public final LinearLayout viewTime;
  public final LinearLayout viewFrom;
  public final LinearLayout viewTo;
  public final TextView tvFromValue;
  public final TextView tvToValue;
  public final ProgressBar progress;

  /**
   * Each cast must match the view at that position; reordering the ids without reordering these
   * casts throws ClassCastException.
   */
  private FragmentDndSettingsBinding(View[] v) {
    root = (ConstraintLayout) v[0];
    toolbar = (Toolbar) v[1];
    mainContent = (LinearLayout) v[2];
    swDnd = (SwitchCompat) v[3];
    viewTime = (LinearLayout) v[4];
    viewFrom = (LinearLayout) v[5];
    viewTo = (LinearLayout) v[6];
    tvFromValue = (TextView) v[7];
    tvToValue = (TextView) v[8];
    progress = (ProgressBar) v[9];
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentDndSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dnd_settings, parent, false);
    if (attachToParent) parent.addView(root);
    int[] ids = {R.id.toolbar, R.id.mainContent, R.id.swDnd, R.id.viewTime, R.id.viewFrom, R.id.viewTo,
        R.id.tvFromValue, R.id.tvToValue, R.id.progress};
    // One slot longer than ids so that slot 0 can carry the root; the nine ids fill slots 1 to 9.
    View[] views = new View[ids.length + 1];
    views[0] = root;
    for (int i = 0; i < ids.length; i++) {
      views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
      // Stops at the first id that is not found and names it, so a binding is never returned with
      // a null field.
      if (views[i + 1] == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentDndSettingsBinding(views);
  }
}
