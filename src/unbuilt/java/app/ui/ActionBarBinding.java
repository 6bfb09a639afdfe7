package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class ActionBarBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private AppBarLayout appBar;

  public final ImageButton backButton;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 menuGroup;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 actionGroup;

  private View divider;

  public final setPrecomputedText status;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final setContentInsetEndWithActions toggle;

  public final MenuView menu;

  public final TextView titleText;

  private TextView subtitleText;

  /**
   * Three GroupView arguments (root, menu, action) and two TextViews sit close together, so a
   * reordered call still compiles; keep call sites in parameter order.
   */
  public ActionBarBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, ImageButton backButton,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 menuGroup, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 actionGroup, View divider, setPrecomputedText status,
      LinearLayout linearLayout, RecyclerView recyclerView, setContentInsetEndWithActions toggle, MenuView menu,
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
