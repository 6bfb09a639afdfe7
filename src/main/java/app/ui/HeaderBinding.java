package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class HeaderBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private AppBarLayout appBar;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerGroup;

  public final RecyclerView recyclerView;

  public final setContentInsetEndWithActions toggle;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * The three TextViews come last in title, subtitle, count order; swapping them compiles, so keep
   * call sites in this order.
   */
  public HeaderBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerGroup,
      RecyclerView recyclerView, setContentInsetEndWithActions toggle, TextView titleText, TextView subtitleText,
      TextView countText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerGroup = headerGroup;
    this.recyclerView = recyclerView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
