package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class ActionBarBinding implements setMaxEms {
  private final GroupView rootView;

  private AppBarLayout appBar;

  public final ImageButton backButton;

  public final GroupView menuGroup;

  public final GroupView actionGroup;

  private View divider;

  public final StatusView status;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final ToggleView toggle;

  public final MenuView menu;

  public final TextView titleText;

  private TextView subtitleText;

  /**
   * Three GroupView arguments (root, menu, action) and two TextViews sit close together, so a
   * reordered call still compiles; keep call sites in parameter order.
   */
  public ActionBarBinding(GroupView rootView, AppBarLayout appBar, ImageButton backButton,
      GroupView menuGroup, GroupView actionGroup, View divider, StatusView status,
      LinearLayout linearLayout, RecyclerView recyclerView, ToggleView toggle, MenuView menu,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.menuGroup = menuGroup;
    this.actionGroup = actionGroup;
    this.divider = divider;
    this.status = status;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toggle = toggle;
    this.menu = menu;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
