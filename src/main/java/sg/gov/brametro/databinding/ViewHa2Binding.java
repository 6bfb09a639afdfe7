/*
 * Binds the hawker card views, which are inflated straight into a caller's ViewGroup. inflate adds
 * the layout's views to the given parent and looks up thirteen ids below that parent in a fixed
 * order. It passes the resulting array to the private constructor, which casts by index, and the
 * parent itself becomes the binding's root. The first id with no view throws a
 * NullPointerException naming it.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of the hawker centre card (view_ha2, merged into HawkerCardView). */
public final class ViewHa2Binding implements ViewBinding {

    private final ViewGroup rootView;
    public final View container;
    public final ImageView imgHawker;
    public final TextView tvName;
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final TextView tvStatus;
    public final TextView tvCloseReason;
    public final TextView tvCloseDuration;
    public final TextView tvRemarks;
    public final View groupCloseReasonAndDuration;
    public final View groupRemarks;
    public final TextView btnFollow;
    public final View btnDirections;

    /**
     * container, the two groups and btnDirections stay plain Views. The other indices are cast, so
     * a view of another class at those ids throws ClassCastException.
     */
    private ViewHa2Binding(ViewGroup rootView, View[] v) {
        this.rootView = rootView;
        this.container = v[0];
        this.imgHawker = (ImageView) v[1];
        this.tvName = (TextView) v[2];
        this.tvAddress = (TextView) v[3];
        this.tvDistance = (TextView) v[4];
        this.tvStatus = (TextView) v[5];
        this.tvCloseReason = (TextView) v[6];
        this.tvCloseDuration = (TextView) v[7];
        this.tvRemarks = (TextView) v[8];
        this.groupCloseReasonAndDuration = v[9];
        this.groupRemarks = v[10];
        this.btnFollow = (TextView) v[11];
        this.btnDirections = v[12];
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the card's views into {@code parent}, which becomes the root. */
    public static ViewHa2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a parent given and no attachToRoot argument, LayoutInflater attaches the inflated
        // views to parent, which is why the lookups below search parent.
        inflater.inflate(R.layout.view_ha2, parent);
        int[] ids = {R.id.container, R.id.imgHawker, R.id.tvName, R.id.tvAddress, R.id.tvDistance, R.id.tvStatus,
                R.id.tvCloseReason, R.id.tvCloseDuration, R.id.tvRemarks, R.id.groupCloseReasonAndDuration,
                R.id.groupRemarks, R.id.btnFollow, R.id.btnDirections};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(ids[i]));
            }
        }
        return new ViewHa2Binding(parent, v);
    }
}
