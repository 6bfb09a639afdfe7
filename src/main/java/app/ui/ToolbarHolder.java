/*
 * Binds the trip list screen, fragment_trip_list. inflate builds the layout, can attach it to a
 * parent, and looks up the add image, the trips RecyclerView and the toolbar by id. It passes
 * these to the constructor with null for the app bar, label, progress bar and subtitle. The three
 * getters return the looked-up views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class ToolbarHolder implements ViewBinding {

    private final ConstraintLayout container;
    private AppBarLayout appBar;
    private AppCompatTextView label;
    public final ImageView icon;
    private ProgressBar progress;
    public final RecyclerView list;
    public final Toolbar actions;
    private TextView subtitle;

    public ToolbarHolder(
            ConstraintLayout container,
            AppBarLayout appBar,
            AppCompatTextView label,
            ImageView icon,
            ProgressBar progress,
            RecyclerView list,
            Toolbar actions,
            TextView subtitle
    ) {
        this.container = container;
        this.appBar = appBar;
        this.label = label;
        this.icon = icon;
        this.progress = progress;
        this.list = list;
        this.actions = actions;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return container;
    }

    /** The trip list's toolbar, add button and list, under their view ids. */
    public Toolbar getToolbar() {
        return actions;
    }

    public ImageView getImgAdd() {
        return icon;
    }

    public RecyclerView getRvTrips() {
        return list;
    }

    /** Inflates fragment_trip_list and looks up the views the trip list uses. */
    public static ToolbarHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and then added by hand, so the returned
        // view is always the layout's own root. parent must be non-null when attachToParent is
        // true, or addView throws.
        View view = inflater.inflate(R.layout.fragment_trip_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Order matters: index 0 is cast to ImageView, 1 to RecyclerView and 2 to Toolbar below,
        // so reordering ids without changing the casts gives a ClassCastException.
        int[] ids = {R.id.imgAdd, R.id.rvTrips, R.id.toolbar};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                // Any missing id stops the loop here. If attachToParent was true, the view has
                // already been added to parent by this point.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The cast assumes the layout's root is a ConstraintLayout, and the fields that were not
        // looked up stay null.
        return new ToolbarHolder((ConstraintLayout) view, null, null,
                (ImageView) found[0], null, (RecyclerView) found[1], (Toolbar) found[2], null);
    }
}
