/*
 * Inflates the map filter sheet layout, finds its eight required child views by id and wraps them
 * in a binding. It fails fast with the resource name of an id that is not found. Fields are filled
 * only by position from the lookup array, so the order of the id list decides which view lands in
 * which field.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class FilterListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private View divider1;

  private View divider2;

  private View divider3;

  public final Group filterSwitch;

  public final RecyclerView rvActive;

  public final RecyclerView rvFilters;

  private TextView tvEmpty;

  private TextView tvHeader;

  public FilterListBinding(ConstraintLayout rootView,
      View divider1, View divider2, View divider3, Group filterSwitch,
      RecyclerView rvActive, RecyclerView rvFilters, TextView tvEmpty, TextView tvHeader) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.filterSwitch = filterSwitch;
    this.rvActive = rvActive;
    this.rvFilters = rvFilters;
    this.tvEmpty = tvEmpty;
    this.tvHeader = tvHeader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the map filter sheet (pin and overlay lists) this binding holds. */
  public static FilterListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params without
    // adding the view. Attaching happens separately below, so parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(sg.gov.brametro.R.layout.bottom_sheet_map_filters, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Positions map to constructor slots: dragView goes to divider3, groupOverlay to filterSwitch,
    // rvOverlayFilters to rvActive, rvPinFilters to rvFilters, tvOverlayTitle to tvEmpty and
    // tvPinTitle to tvHeader.
    int[] ids = {sg.gov.brametro.R.id.divider1, sg.gov.brametro.R.id.divider2, sg.gov.brametro.R.id.dragView,
        sg.gov.brametro.R.id.groupOverlay, sg.gov.brametro.R.id.rvOverlayFilters, sg.gov.brametro.R.id.rvPinFilters,
        sg.gov.brametro.R.id.tvOverlayTitle, sg.gov.brametro.R.id.tvPinTitle};
    View[] found = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      found[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
      if (found[i] == null) {
        // The loop stops at the first id not found, so only that one is named even if several are
        // absent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
      }
    }
    return new FilterListBinding((ConstraintLayout) view, found[0], found[1],
        found[2], (Group) found[3], (RecyclerView) found[4], (RecyclerView) found[5],
        (TextView) found[6], (TextView) found[7]);
  }
}
