package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class HeaderBinding implements setMaxEms {
  private final GroupView rootView;

  private AppBarLayout appBar;

  public final GroupView headerGroup;

  public final RecyclerView recyclerView;

  public final ToggleView toggle;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * The three TextViews come last in title, subtitle, count order; swapping them compiles, so keep
   * call sites in this order.
   */
  public HeaderBinding(GroupView rootView, AppBarLayout appBar, GroupView headerGroup,
      RecyclerView recyclerView, ToggleView toggle, TextView titleText, TextView subtitleText,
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
