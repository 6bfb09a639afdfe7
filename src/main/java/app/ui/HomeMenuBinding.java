/*
 * Holds the menu panel's close button and list, found after the layout is inflated straight into
 * the given parent, which then serves as the binding's root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The home menu panel's views: layout view_home_menu, merged into the menu view that inflates it. */
public final class HomeMenuBinding implements ViewBinding {
  private final View rootView;

  public final ImageView btnClose;

  public final RecyclerView rvMenu;

  private HomeMenuBinding(View rootView, ImageView btnClose, RecyclerView rvMenu) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvMenu = rvMenu;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeMenuBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The layout is attached to parent and views are looked up from it, so parent must be
    // non-null.
    inflater.inflate(sg.gov.brametro.R.layout.view_home_menu, parent);
    return new HomeMenuBinding(parent, parent.findViewById(sg.gov.brametro.R.id.btnClose),
        parent.findViewById(sg.gov.brametro.R.id.rvMenu));
  }
}
