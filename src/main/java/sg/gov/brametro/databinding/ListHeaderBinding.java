/*
 * Binds the saved-locations list layout. inflate builds the tree without attaching it, adds it to
 * the parent on request, and passes it to bind, which may also be used on a view inflated
 * elsewhere. bind looks up the divider, the list and the search row in turn. It stores each id
 * before its lookup, so the first null breaks out with that id for the NullPointerException
 * message. The root is cast to CoordinatorLayout only after all three are found.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/**
 * Binding of the saved-locations list of the mosquito widget's configuration (LocationsFragment):
 * the divider, the locations and the search row.
 */
public final class ListHeaderBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final View divider;

    public final RecyclerView rvLocations;

    public final TextView tvSearch;

    public ListHeaderBinding(CoordinatorLayout rootView, View divider, RecyclerView rvLocations, TextView tvSearch) {
        this.rootView = rootView;
        this.divider = divider;
        this.rvLocations = rvLocations;
        this.tvSearch = tvSearch;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListHeaderBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.divider;
            // The divider is only needed as a plain View, so any view class with this id satisfies
            // the lookup.
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.rvLocations;
            RecyclerView rvLocations = ViewBindings.findChildViewById(root, id);
            if (rvLocations == null) {
                break missingId;
            }
            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(root, id);
            if (tvSearch == null) {
                break missingId;
            }
            return new ListHeaderBinding((CoordinatorLayout) root, divider, rvLocations, tvSearch);
        }
        String missingId = root.getResources().getResourceName(id);
        // concat is called on the literal, so the message is the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
