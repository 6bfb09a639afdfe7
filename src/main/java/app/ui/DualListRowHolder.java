/*
 * Inflates the filter panel layout, finds its eight child views by id and keeps them, exposing the
 * two lists through public fields and named getters. The ids array in inflate and the
 * constructor's argument order must stay in step, because views are passed by position.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class DualListRowHolder implements ViewBinding {

    public final androidx.recyclerview.widget.RecyclerView list;
    public final Group row;
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    private final ConstraintLayout root;
    private TextView subtitle;
    private View header;
    private View header0;
    private View header1;
    private TextView title;

    /**
     * Arguments map to fields by position, found[0] through found[7] in inflate, and the third
     * View is kept as header1 for getDragView.
     */
    public DualListRowHolder(ConstraintLayout root, View header, View header0, View header1, Group row, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView0, TextView subtitle, TextView title) {
        this.root = root;
        this.header = header;
        this.header0 = header0;
        this.header1 = header1;
        this.row = row;
        this.list = recyclerView;
        this.secondaryList = recyclerView0;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The drag handle and the two filter lists under their view ids. */
    public View getDragView() {
        return header1;
    }

    public androidx.recyclerview.widget.RecyclerView getRvOverlayFilters() {
        return list;
    }

    public androidx.recyclerview.widget.RecyclerView getRvPinFilters() {
        return secondaryList;
    }

    /** Inflates the filter panel (overlays above pins) and looks up its views. */
    public static DualListRowHolder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps view as the layout's own root, which the cast
        // to ConstraintLayout needs; passing true would return the parent instead. Even then,
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(sg.gov.brametro.R.layout.bottom_sheet_flood_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Index i here becomes constructor argument i+1, so groupOverlay lands in row,
        // rvOverlayFilters in list and rvPinFilters in secondaryList.
        int[] ids = {sg.gov.brametro.R.id.divider1, sg.gov.brametro.R.id.divider2, sg.gov.brametro.R.id.dragView,
                sg.gov.brametro.R.id.groupOverlay, sg.gov.brametro.R.id.rvOverlayFilters, sg.gov.brametro.R.id.rvPinFilters,
                sg.gov.brametro.R.id.tvOverlayTitle, sg.gov.brametro.R.id.tvPinTitle};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id stops the loop with its resource name in the message. A view of
            // the wrong type fails later, as a ClassCastException at the casts in the return
            // statement.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new DualListRowHolder((ConstraintLayout) view, found[0], found[1], found[2],
                (Group) found[3], (androidx.recyclerview.widget.RecyclerView) found[4],
                (androidx.recyclerview.widget.RecyclerView) found[5], (TextView) found[6], (TextView) found[7]);
    }
}
