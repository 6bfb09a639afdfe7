/*
 * Inflates the same pin filter layout as PinFiltersBinding, but with a lookup loop, a public
 * constructor and different field names. The list stays public as recyclerView and the rest are
 * private. getRvPinFilters returns that same list.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecyclerPanelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private View footer;

  private View header;

  public final RecyclerView recyclerView;

  private TextView title;

  public RecyclerPanelBinding(ConstraintLayout rootView,
      View header, View footer, RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The pin filter list under its view id. */
  public RecyclerView getRvPinFilters() {
    return recyclerView;
  }

  /** Inflates the pin filter panel (bottom_sheet_pin_filters) and looks up its views. */
  public static RecyclerPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so parent must be non-null when attachToParent
    // is true.
    View view = inflater.inflate(sg.gov.brametro.R.layout.bottom_sheet_pin_filters, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // By position, divider2 becomes header and dragView becomes footer, since the constructor
    // takes header before footer.
    int[] ids = {sg.gov.brametro.R.id.divider2, sg.gov.brametro.R.id.dragView, sg.gov.brametro.R.id.rvPinFilters,
        sg.gov.brametro.R.id.tvPinTitle};
    View[] found = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      found[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
      if (found[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
      }
    }
    // A view of the wrong class under an id raises ClassCastException here instead of the
    // missing-view exception.
    return new RecyclerPanelBinding((ConstraintLayout) view, found[0], found[1],
        (RecyclerView) found[2], (TextView) found[3]);
  }
}
