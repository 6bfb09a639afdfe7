/*
 * Inflates the location layout and binds its app bar, toolbar, two text views, a container and a
 * set button, failing with a named error if any view is absent. Only btnSet, ctLocation and
 * tvLocationName are public; the other views are held privately and the root is reached through
 * getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class LocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private AppBarLayout appBar;

  public final MaterialButton btnSet;

  public final ConstraintLayout ctLocation;

  private Toolbar toolbar;

  private TextView tvLocation;

  public final TextView tvLocationName;

  private LocationBinding(ConstraintLayout rootView,
      AppBarLayout appBar, MaterialButton btnSet, ConstraintLayout ctLocation,
      Toolbar toolbar, TextView tvLocation,
      TextView tvLocationName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSet = btnSet;
    this.ctLocation = ctLocation;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
  }

  /**
   * Passing false keeps the new view detached: parent only supplies layout parameters, and the
   * caller must add getRoot to a container itself.
   */
  public static LocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    int layout = sg.gov.brametro.R.layout.layout_location;
    View v = inflater.inflate(layout, parent, false);
    // Lookups run in a fixed order and id is reassigned just before each one, so on the first null
    // id names that view; for example, a missing toolbar yields a message naming toolbar, and
    // tvLocation and tvLocationName are not searched.
    int id = sg.gov.brametro.R.id.appBar;
    AppBarLayout appBar = ViewBindings.findChildViewById(v, id);
    if (appBar != null) {
      id = sg.gov.brametro.R.id.btnSet;
      MaterialButton btnSet = ViewBindings.findChildViewById(v, id);
      if (btnSet != null) {
        id = sg.gov.brametro.R.id.ctLocation;
        ConstraintLayout ctLocation = ViewBindings.findChildViewById(v, id);
        if (ctLocation != null) {
          id = sg.gov.brametro.R.id.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(v, id);
          if (toolbar != null) {
            id = sg.gov.brametro.R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(v, id);
            if (tvLocation != null) {
              id = sg.gov.brametro.R.id.tvLocationName;
              TextView tvLocationName = ViewBindings.findChildViewById(v, id);
              if (tvLocationName != null) {
                // The inflated root is cast here, so a layout whose root is not a ConstraintLayout
                // throws ClassCastException after all six views are found.
                return new LocationBinding((ConstraintLayout) v, appBar, btnSet, ctLocation, toolbar,
                    tvLocation, tvLocationName);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; id is the last one tried.
    throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
