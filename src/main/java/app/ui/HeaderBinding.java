/*
 * Binds a header layout with an app bar, a toolbar, a step RecyclerView and three text views, all
 * fixed at construction; getRoot returns the outer ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private AppBarLayout appBar;

  public final ConstraintLayout headerGroup;

  public final RecyclerView rvStep;

  public final Toolbar toolbar;

  public final TextView tvContent;

  public final TextView tvDesc;

  public final TextView tvTutorial;

  /**
   * Parameter names do not match fields: recyclerView fills rvStep and toggle fills toolbar. The
   * three TextViews titleText, subtitleText and countText fill tvContent, tvDesc and tvTutorial in
   * that order, so swapping them still compiles.
   */
  public HeaderBinding(ConstraintLayout rootView, AppBarLayout appBar, ConstraintLayout headerGroup,
      RecyclerView recyclerView, Toolbar toggle, TextView titleText, TextView subtitleText,
      TextView countText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerGroup = headerGroup;
    this.rvStep = recyclerView;
    this.toolbar = toggle;
    this.tvContent = titleText;
    this.tvDesc = subtitleText;
    this.tvTutorial = countText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
