package app.ui;

import com.google.android.flexbox.FlexboxLayout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private AppBarLayout appBar;

  public final ImageButton btnClear;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 clTrending;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 actionGroup;

  public final View divider;

  public final setPrecomputedText etSearch;

  public final LinearLayout noResultHint;

  public final RecyclerView rvToolTips;

  public final setContentInsetEndWithActions toolbar;

  public final FlexboxLayout trendingContainer;

  public final TextView tvResultCount;

  private TextView tvTrending;

  /**
   * Three GroupView arguments (root, menu, action) and two TextViews sit close together, so a
   * reordered call still compiles; keep call sites in parameter order.
   */
  public ActionBarBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, ImageButton backButton,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 menuGroup, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 actionGroup, View divider, setPrecomputedText status,
      LinearLayout linearLayout, RecyclerView recyclerView, setContentInsetEndWithActions toggle, FlexboxLayout menu,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClear = backButton;
    this.clTrending = menuGroup;
    this.actionGroup = actionGroup;
    this.divider = divider;
    this.etSearch = status;
    this.noResultHint = linearLayout;
    this.rvToolTips = recyclerView;
    this.toolbar = toggle;
    this.trendingContainer = menu;
    this.tvResultCount = titleText;
    this.tvTrending = subtitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
