/*
 * Inflates the pin filter bottom sheet, looks up its four required views in a fixed order and
 * wraps them. The constructor is private, so the inflate overloads are the only way in. The
 * three-argument overload builds through the two-argument one and only then optionally attaches
 * the root. getRecyclerView exposes the same list as the rvPinFilters field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;

public final class PinFiltersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private View divider2;

  private View dragView;

  public final RecyclerView rvPinFilters;

  private TextView tvPinTitle;

  private PinFiltersBinding(ConstraintLayout rootView,
      View divider2, View dragView, RecyclerView rvPinFilters, TextView tvPinTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.dragView = dragView;
    this.rvPinFilters = rvPinFilters;
    this.tvPinTitle = tvPinTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PinFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated detached; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_pin_filters, parent, false);
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id naming the first
    // absent view, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dragView;
      View dragView = ViewBindings.findChildViewById(root, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.rvPinFilters;
      RecyclerView rvPinFilters = ViewBindings.findChildViewById(root, id);
      if (rvPinFilters == null) {
        break missingId;
      }

      id = R.id.tvPinTitle;
      TextView tvPinTitle = ViewBindings.findChildViewById(root, id);
      if (tvPinTitle == null) {
        break missingId;
      }

      return new PinFiltersBinding((ConstraintLayout) root,
          divider2, dragView, rvPinFilters, tvPinTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates bottom_sheet_pin_filters; the view is attached to parent when attachToParent is set. */
  public static PinFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    PinFiltersBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true. The view is added only after every
    // lookup has succeeded, so a failed lookup never leaves a half-bound view attached.
    if (attachToParent) parent.addView(binding.rootView);
    return binding;
  }

  /** The list of filters, under the name the filter pages use. */
  public RecyclerView getRecyclerView() {
    return rvPinFilters;
  }
}
