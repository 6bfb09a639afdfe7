package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;
import app.ui.setSmoothScrollingEnabled;

/**
 * Built only through this public constructor, which checks no argument. Callers must pass non-null
 * views taken from the same layout.
 */
public final class FilterListBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private View divider1;

  private View divider2;

  private View divider3;

  public final setSmoothScrollingEnabled filterSwitch;

  public final RecyclerView rvActive;

  public final RecyclerView rvFilters;

  private TextView tvEmpty;

  private TextView tvHeader;

  /**
   * rvActive and rvFilters are adjacent RecyclerView parameters. Swapping them still compiles and
   * binds each list to the other's field.
   */
  public FilterListBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      View divider1, View divider2, View divider3, setSmoothScrollingEnabled filterSwitch,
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
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
