/*
 * Binds a hawker centre row's seven views by id: bind looks each one up under the given root in a
 * fixed order, and the private constructor assigns them by position, so the id list and the
 * indices must match. There is no inflate here; the caller passes a row already built.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of a hawker centre row (item_row_action2, merged into HawkerCentreView). */
public final class ItemRowAction2Binding implements ViewBinding {

    private final View rootView;
    public final TextView tvName;
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final TextView tvStatus;
    public final TextView tvCloseReason;
    public final TextView tvCloseDuration;
    public final View groupNotInOpr;

    private ItemRowAction2Binding(View rootView, View[] v) {
        this.rootView = rootView;
        this.tvName = (TextView) v[0];
        this.tvAddress = (TextView) v[1];
        this.tvDistance = (TextView) v[2];
        this.tvStatus = (TextView) v[3];
        this.tvCloseReason = (TextView) v[4];
        this.tvCloseDuration = (TextView) v[5];
        // groupNotInOpr is kept as a plain View, so slot 6 takes any view type without a cast.
        this.groupNotInOpr = v[6];
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemRowAction2Binding bind(View rootView) {
        int[] ids = {R.id.tvName, R.id.tvAddress, R.id.tvDistance, R.id.tvStatus, R.id.tvCloseReason,
                R.id.tvCloseDuration, R.id.groupNotInOpr};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Stops at the first id not found and throws with its resource name, so a row lacking
            // any of the seven views cannot be bound.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ItemRowAction2Binding(rootView, v);
    }
}
