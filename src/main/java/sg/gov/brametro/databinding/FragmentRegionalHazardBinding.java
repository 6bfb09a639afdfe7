/*
 * Binds the regional hazards layout to typed fields. inflate inflates without attaching and adds
 * the view to the parent when asked. It then resolves five ids into an array, which the private
 * constructor unpacks and casts by index. The first id with no view throws a NullPointerException
 * naming it, so no half-filled binding is built.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of the regional hazards screen (RegionalHazardFragment): the map, the chosen hazard and the hazard filters. */
public final class FragmentRegionalHazardBinding implements ViewBinding {

    /**
     * Kept as a plain View, so the root needs no cast and any top element type is accepted.
     */
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView tvLocation;
    public final TextView tvHazardTitle;
    public final TextView tvHazardDetail;
    public final ProgressBar progress;

    /**
     * Takes the array from inflate as it is: index 0 must be the toolbar and index 4 the progress
     * bar, matching the ids list in inflate.
     */
    private FragmentRegionalHazardBinding(View rootView, View[] v) {
        this.rootView = rootView;
        this.toolbar = (Toolbar) v[0];
        this.tvLocation = (TextView) v[1];
        this.tvHazardTitle = (TextView) v[2];
        this.tvHazardDetail = (TextView) v[3];
        this.progress = (ProgressBar) v[4];
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentRegionalHazardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_regional_hazard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.toolbar, R.id.tvLocation, R.id.tvHazardTitle, R.id.tvHazardDetail, R.id.progress};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentRegionalHazardBinding(root, v);
    }
}
