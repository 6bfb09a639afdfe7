/*
 * Binds the location permission page's two controls to a ConstraintLayout root. inflate always
 * inflates without attaching and adds the root to parent itself only when asked, then bind finds
 * each control by id. The root view is cast to ConstraintLayout, so a layout with any other root
 * type fails with ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import sg.gov.brametro.R;

/**
 * Binding of the location permission page (LocationPermissionFragment2): Allow and No thanks.
 */
public final class LocationPermissionBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton btnAllow;

    public final TextView tvNoThanks;

    public LocationPermissionBinding(ConstraintLayout rootView,
            MaterialButton btnAllow, TextView tvNoThanks) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.tvNoThanks = tvNoThanks;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LocationPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationPermissionBinding bind(View root) {
        int id;
        // The labelled block lets each failed lookup jump to one shared throw, with id holding the
        // last id tried, so the message names exactly the view not found.
        missingId: {
            id = R.id.btnAllow;
            MaterialButton btnAllow = ViewBindings.findChildViewById(root, id);
            if (btnAllow == null) {
                break missingId;
            }
            id = R.id.tvNoThanks;
            TextView tvNoThanks = ViewBindings.findChildViewById(root, id);
            if (tvNoThanks == null) {
                break missingId;
            }
            return new LocationPermissionBinding((ConstraintLayout) root, btnAllow, tvNoThanks);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
