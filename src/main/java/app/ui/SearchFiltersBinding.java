/*
 * Inflates the search filter sheet, requires its drag handle, search field, list and title, and
 * wraps them. The constructor is private, so inflate is the only way in. The inflated root is kept
 * twice, as the private rootView returned by getRoot and as the public root field, so both name
 * one object.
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
import androidx.appcompat.widget.AppCompatEditText;
import sg.gov.brametro.R;

public final class SearchFiltersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private View dragView;

  public final AppCompatEditText edtSearch;

  public final ConstraintLayout root;

  public final RecyclerView rvFilters;

  private TextView tvTitle;

  private SearchFiltersBinding(ConstraintLayout rootView,
      View dragView, AppCompatEditText edtSearch,
      ConstraintLayout root, RecyclerView rvFilters,
      TextView tvTitle) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.edtSearch = edtSearch;
    this.root = root;
    this.rvFilters = rvFilters;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.bottom_sheet_search_filters, parent, false);
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view for the message
    // after the block.
    missingId: {
      id = R.id.dragView;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be absent. A root of another class
      // raises ClassCastException here, after the first two lookups have passed.
      ConstraintLayout root =
          (ConstraintLayout) rootView;

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // root is passed for both the rootView and root parameters.
      return new SearchFiltersBinding(root, dragView, edtSearch, root, rvFilters, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
