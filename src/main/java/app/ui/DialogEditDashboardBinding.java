/*
 * Inflates the edit-dashboard dialog's layout and keeps its root and six child views as fields.
 * inflate fills an array whose slot 0 is the root and whose later slots follow the id table's
 * order. The private constructor then casts each slot to its field's type by that same position. A
 * child that the layout lacks stops inflation with an exception.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of dialog_edit_dashboard (FeatureAlertsDialogFragment). */
public final class DialogEditDashboardBinding implements ViewBinding {
  public final LinearLayout root;
  public final LinearLayout lnHeader;
  public final TextView tvClose;
  public final RecyclerView rvFeatures;
  public final TextView tvFeaturesAlerts;
  public final Button btnDone;
  public final ProgressBar progress;

  private DialogEditDashboardBinding(View[] v) {
    root = (LinearLayout) v[0];
    lnHeader = (LinearLayout) v[1];
    tvClose = (TextView) v[2];
    rvFeatures = (RecyclerView) v[3];
    tvFeaturesAlerts = (TextView) v[4];
    btnDone = (Button) v[5];
    progress = (ProgressBar) v[6];
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static DialogEditDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_dashboard, parent, false);
    // The layout is always inflated unattached and then added by hand only when asked. With
    // attachToParent true, parent must not be null.
    if (attachToParent) parent.addView(root);
    // This order must match the constructor's casts from index 1 on; swapping two ids would cast a
    // view to the wrong type.
    int[] ids = {R.id.lnHeader, R.id.tvClose, R.id.rvFeatures, R.id.tvFeaturesAlerts, R.id.btnDone, R.id.progress};
    // There is one slot more than there are ids, because slot 0 holds the root: six ids give seven
    // views.
    View[] views = new View[ids.length + 1];
    views[0] = root;
    for (int i = 0; i < ids.length; i++) {
      views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i + 1] == null) {
        // The message names the id's resource, so a layout that drops or renames one of these
        // views fails here at inflation rather than later.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogEditDashboardBinding(views);
  }
}
