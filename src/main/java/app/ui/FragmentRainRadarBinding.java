/*
 * Holds the views of the fragment_rain_radar layout as one bundle of final fields. It has no
 * inflate or lookup of its own, so whoever calls the public constructor must find every view first
 * and pass them in. The constructor stores each argument as given, with no null or type checks,
 * and getRoot hands back the root it received.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_rain_radar (RainRadarFragment, which looks the views up itself). */
public final class FragmentRainRadarBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final FillHeightView align;
  public final AppBarLayout appBar;
  public final View bottomSpace;
  public final MaterialButton btnFilter;
  public final ImageView btnPlayer;
  public final LegendCardView cardLegend;
  public final LightningCardView cardLightning;
  public final ConstraintLayout content;
  public final View divider1;
  /**
   * A ConstraintLayout Group sets visibility on every view it references, so hiding groupContent
   * hides all of them together.
   */
  public final Group groupContent;
  /**
   * A Guideline is never drawn; other views in the constraint layout align to its position.
   */
  public final Guideline guidelineCenter;
  public final ImageView imgCTC2;
  public final ImageView imgCTG2;
  public final ConstraintLayout lightningLegend;
  public final ProgressBar progress;
  /**
   * Typed as the included layout's own binding rather than a view, so the legend's inner views are
   * reached through it.
   */
  public final RainLegendBinding rainLegend;
  public final SeekSlider sbFrame;
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;
  public final TextView tvCTC;
  public final TextView tvCTG;
  public final TextView tvLegend;
  public final TextView tvRange;
  public final TextView tvThundery;

  /**
   * After root, the parameters run in alphabetical order, matching the fields. Many share a type,
   * such as five TextViews and several ImageViews, so swapping two of the same type still
   * compiles. Callers must follow this order exactly.
   */
  public FragmentRainRadarBinding(
      ConstraintLayout root,
      FillHeightView align,
      AppBarLayout appBar,
      View bottomSpace,
      MaterialButton btnFilter,
      ImageView btnPlayer,
      LegendCardView cardLegend,
      LightningCardView cardLightning,
      ConstraintLayout content,
      View divider1,
      Group groupContent,
      Guideline guidelineCenter,
      ImageView imgCTC2,
      ImageView imgCTG2,
      ConstraintLayout lightningLegend,
      ProgressBar progress,
      RainLegendBinding rainLegend,
      SeekSlider sbFrame,
      NestedScrollView scrollView,
      Toolbar toolbar,
      TextView tvCTC,
      TextView tvCTG,
      TextView tvLegend,
      TextView tvRange,
      TextView tvThundery) {
    this.root = root;
    this.align = align;
    this.appBar = appBar;
    this.bottomSpace = bottomSpace;
    this.btnFilter = btnFilter;
    this.btnPlayer = btnPlayer;
    this.cardLegend = cardLegend;
    this.cardLightning = cardLightning;
    this.content = content;
    this.divider1 = divider1;
    this.groupContent = groupContent;
    this.guidelineCenter = guidelineCenter;
    this.imgCTC2 = imgCTC2;
    this.imgCTG2 = imgCTG2;
    this.lightningLegend = lightningLegend;
    this.progress = progress;
    this.rainLegend = rainLegend;
    this.sbFrame = sbFrame;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCTC = tvCTC;
    this.tvCTG = tvCTG;
    this.tvLegend = tvLegend;
    this.tvRange = tvRange;
    this.tvThundery = tvThundery;
  }

  /**
   * Returns whatever root the constructor received; nothing here checks it.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
