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

  public final setSmoothScrollingEnabled menuGroup;

  public final setSmoothScrollingEnabled actionGroup;

  private View divider;

  public final CorruptionException status;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final setTrackTintMode toggle;

  public final MenuView menu;

  public final TextView titleText;

  private TextView subtitleText;

  /**
   * Three GroupView arguments (root, menu, action) and two TextViews sit close together, so a
   * reordered call still compiles; keep call sites in parameter order.
   */
  public ActionBarBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, ImageButton backButton,
      setSmoothScrollingEnabled menuGroup, setSmoothScrollingEnabled actionGroup, View divider, CorruptionException status,
      LinearLayout linearLayout, RecyclerView recyclerView, setTrackTintMode toggle, MenuView menu,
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
