/*
 * Binds the hawker feature layout to typed fields. inflate creates the view tree and adds it to
 * the parent only when asked. It then resolves eight ids in turn and passes the views to the
 * private constructor by position. The root itself is cast to ConstraintLayout, so the layout's
 * top element must be one. Any id that finds no view stops the binding with a NullPointerException
 * carrying the resource name.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;

/**
 * Binding of the hawker centre feature screen (HawkerFeatureFragment): the centre with its closure
 * and follow switch, the centres nearby, and the way to the search.
 */
public final class FragmentHawkerFeatureBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final TextView tvAddress;
    public final TextView tvClosure;
    public final SwitchCompat swFollow;
    public final LinearLayout nearbyList;
    public final TextView btnSearch;
    public final ProgressBar progress;

    private FragmentHawkerFeatureBinding(ConstraintLayout rootView, Toolbar toolbar,
            TextView tvName, TextView tvAddress, TextView tvClosure, SwitchCompat swFollow, LinearLayout nearbyList,
            TextView btnSearch, ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvClosure = tvClosure;
        this.swFollow = swFollow;
        this.nearbyList = nearbyList;
        this.btnSearch = btnSearch;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHawkerFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the call returns the layout's own root rather
        // than the parent, which the ConstraintLayout cast further down relies on.
        View root = inflater.inflate(R.layout.fragment_hawker_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Positions matter: v[4] is cast to SwitchCompat and v[5] to LinearLayout, so this array
        // and the constructor call must change together.
        int[] ids = {R.id.toolbar, R.id.tvName, R.id.tvAddress, R.id.tvClosure, R.id.swFollow, R.id.nearbyList, R.id.btnSearch, R.id.progress};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentHawkerFeatureBinding((ConstraintLayout) root, (Toolbar) v[0],
                (TextView) v[1], (TextView) v[2], (TextView) v[3], (SwitchCompat) v[4], (LinearLayout) v[5], (TextView) v[6],
                (ProgressBar) v[7]);
    }
}
