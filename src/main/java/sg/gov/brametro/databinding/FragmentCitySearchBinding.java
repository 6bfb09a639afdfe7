/*
 * Binds the views of the city picker layout to typed fields. inflate builds the layout without
 * attaching it and adds it to the parent only when asked. It then looks up five ids in a fixed
 * order and hands the found views, cast by position, to the private constructor. The first id that
 * finds no view stops the binding with a NullPointerException naming that id.
 */
package sg.gov.brametro.databinding;

import app.ui.SearchAutoComplete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of fragment_city_search (the trip's city picker: search field, map, cancel and done). */
public final class FragmentCitySearchBinding implements ViewBinding {
  private final View rootView;
  public final Toolbar toolbar;
  public final TextView tvCancel;
  public final TextView tvDone;
  public final SearchAutoComplete edtSearch;
  public final ProgressBar progress;

  private FragmentCitySearchBinding(View rootView, Toolbar toolbar, TextView tvCancel, TextView tvDone,
      SearchAutoComplete edtSearch, ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.edtSearch = edtSearch;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters, while attaching stays under
    // attachToParent's control.
    View view = inflater.inflate(R.layout.fragment_city_search, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // This order is the order the constructor call casts by: toolbar is index 0 and progress is
    // index 4. Reordering one without the other gives a ClassCastException or wrong fields.
    int[] ids = {R.id.toolbar, R.id.tvCancel, R.id.tvDone, R.id.edtSearch, R.id.progress};
    View[] found = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      found[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (found[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentCitySearchBinding(view, (Toolbar) found[0], (TextView) found[1], (TextView) found[2],
        (SearchAutoComplete) found[3], (ProgressBar) found[4]);
  }
}
