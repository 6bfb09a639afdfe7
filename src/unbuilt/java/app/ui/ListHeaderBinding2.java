package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class ListHeaderBinding2 implements setMaxEms {
  private final GroupView rootView;

  private AppBarLayout appBar;

  public final IconTextView iconText;

  public final GroupView contentGroup;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final ToggleView toggle;

  /**
   * rootView and contentGroup share the GroupView type, so only argument position tells them
   * apart.
   */
  public ListHeaderBinding2(GroupView rootView, AppBarLayout appBar, IconTextView iconText,
      GroupView contentGroup, TextView titleText, RecyclerView recyclerView, ToggleView toggle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.iconText = iconText;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.toggle = toggle;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
