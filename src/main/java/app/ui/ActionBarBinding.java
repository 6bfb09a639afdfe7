/*
 * Holds direct references to the views of a search-style bar layout so callers reach them as
 * fields instead of looking them up. The object is filled once through the constructor, and
 * getRoot hands back the root ConstraintLayout to whoever attaches the binding.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private AppBarLayout appBar;

  public final ImageButton btnClear;

  public final ConstraintLayout clTrending;

  public final ConstraintLayout actionGroup;

  public final View divider;

  public final AppCompatEditText etSearch;

  public final LinearLayout noResultHint;

  public final RecyclerView rvToolTips;

  public final Toolbar toolbar;

  public final FlexboxLayout trendingContainer;

  public final TextView tvResultCount;

  private TextView tvTrending;

  /**
   * Arguments map to fields strictly by position, and several parameter names differ from the
   * field they fill: backButton becomes btnClear, status becomes etSearch, toggle becomes toolbar,
   * menu becomes trendingContainer and titleText becomes tvResultCount.
   */
  public ActionBarBinding(ConstraintLayout rootView, AppBarLayout appBar, ImageButton backButton,
      ConstraintLayout menuGroup, ConstraintLayout actionGroup, View divider, AppCompatEditText status,
      LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toggle, FlexboxLayout menu,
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

  /**
   * Returns the first constructor argument, the outermost view of the bound layout.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
