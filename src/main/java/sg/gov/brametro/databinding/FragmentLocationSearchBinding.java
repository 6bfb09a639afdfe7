/*
 * Binds the area search layout to typed fields. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and delegates to bind, which can also be called on a view
 * inflated elsewhere. bind fetches five ids one after another inside a labelled block. Each lookup
 * first records its id, so when one comes back null the break leaves that id for the error
 * message. The block returns the binding only when all five are found.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/**
 * Binding of the weather widget's area search (LocationSearchFragment2): the query, its clear
 * button, the list title, the areas and the no-results text.
 */
public final class FragmentLocationSearchBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView btnClear;

    public final EditText etSearch;

    public final RecyclerView rvLocations;

    public final TextView tvNoResults;

    public final TextView tvTitle;

    public FragmentLocationSearchBinding(LinearLayout rootView, ImageView btnClear, EditText etSearch,
            RecyclerView rvLocations, TextView tvNoResults, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.rvLocations = rvLocations;
        this.tvNoResults = tvNoResults;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the inflated root, so the LinearLayout cast there applies to the layout's
        // top element.
        return bind(root);
    }

    public static FragmentLocationSearchBinding bind(View root) {
        int id;
        // Code after this block runs only after a failed lookup; the normal exit is the return
        // inside it.
        missingId: {
            // Each id is stored before its lookup. For example, if etSearch is not found, id still
            // holds R.id.etSearch when the break happens, and the message names it.
            id = R.id.btnClear;
            ImageView btnClear = ViewBindings.findChildViewById(root, id);
            if (btnClear == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(root, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.rvLocations;
            RecyclerView rvLocations = ViewBindings.findChildViewById(root, id);
            if (rvLocations == null) {
                break missingId;
            }
            id = R.id.tvNoResults;
            TextView tvNoResults = ViewBindings.findChildViewById(root, id);
            if (tvNoResults == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FragmentLocationSearchBinding((LinearLayout) root, btnClear, etSearch, rvLocations, tvNoResults, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        // Whichever view was not found, the result is a NullPointerException whose message ends
        // with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
