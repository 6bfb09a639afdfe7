/*
 * Carries the views of the forecast screen's layout as public final fields set once through the
 * public constructor. It performs no lookup or null check, so whoever builds it supplies every
 * view and must pass them in parameter order. The fields cover the app bar and toolbar, the top
 * weather card, the 2-hour and heat-wave tooltips, three 24-hour tabs each made of a container
 * with label and time texts, the four-day list and its unavailable card, and the constraint groups
 * and barrier that show, hide or position sets of views together.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of fragment_forecast (ForecastFragment, which looks the views up itself). */
public final class FragmentForecastBinding implements ViewBinding {
  /**
   * Returned by getRoot as the binding's root view; unlike the root in some sibling bindings, it
   * is also a public field.
   */
  public final ConstraintLayout root;
  public final AppBarLayout appbar;
  public final Barrier barrier24hTabsBottom;
  /**
   * blurTop, extraBlurSpace and mapPaddingBottomGuide all have the type TouchBlockingView, and the
   * two tooltip fields share TooltipView. Their parameter positions must not be swapped, because
   * the compiler would accept it.
   */
  public final TouchBlockingView blurTop;
  public final CardView card24hUnavailable;
  public final CardView card4DaysUnavailable;
  public final ConstraintLayout content;
  public final TouchBlockingView extraBlurSpace;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, which lets each
   * of these three show or hide a set of views at once.
   */
  public final Group group4Days;
  public final Group groupHideWhenLoading;
  public final Group groupNotEvent;
  public final TooltipView heatWaveTooltips;
  public final ImageView imgClose;
  public final ImageView imgShare;
  public final LinearLayout lnTabs;
  public final TouchBlockingView mapPaddingBottomGuide;
  public final ProgressBar progress;
  public final RecyclerView rvFourDays;
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;
  public final TooltipView tooltips2hr;
  public final HomeWeatherCard topWidget;
  public final TextView tvFourDaysForecast;
  /**
   * Each tab is a LinearLayout holding a label text and a time text. The One, Two and Three fields
   * are declared in alphabetical order, so Three comes before Two here and in the constructor.
   */
  public final LinearLayout tvTabOne;
  public final TextView tvTabOneLbl;
  public final TextView tvTabOneTime;
  public final LinearLayout tvTabThree;
  public final TextView tvTabThreeLbl;
  public final TextView tvTabThreeTime;
  public final LinearLayout tvTabTwo;
  public final TextView tvTabTwoLbl;
  public final TextView tvTabTwoTime;
  public final TextView tvTitle;

  /**
   * Takes 33 parameters and only stores them, so a null or mismatched argument is not caught at
   * construction.
   */
  public FragmentForecastBinding(
      ConstraintLayout root,
      AppBarLayout appbar,
      Barrier barrier24hTabsBottom,
      TouchBlockingView blurTop,
      CardView card24hUnavailable,
      CardView card4DaysUnavailable,
      ConstraintLayout content,
      TouchBlockingView extraBlurSpace,
      Group group4Days,
      Group groupHideWhenLoading,
      Group groupNotEvent,
      TooltipView heatWaveTooltips,
      ImageView imgClose,
      ImageView imgShare,
      LinearLayout lnTabs,
      TouchBlockingView mapPaddingBottomGuide,
      ProgressBar progress,
      RecyclerView rvFourDays,
      NestedScrollView scrollView,
      Toolbar toolbar,
      TooltipView tooltips2hr,
      HomeWeatherCard topWidget,
      TextView tvFourDaysForecast,
      LinearLayout tvTabOne,
      TextView tvTabOneLbl,
      TextView tvTabOneTime,
      LinearLayout tvTabThree,
      TextView tvTabThreeLbl,
      TextView tvTabThreeTime,
      LinearLayout tvTabTwo,
      TextView tvTabTwoLbl,
      TextView tvTabTwoTime,
      TextView tvTitle) {
    this.root = root;
    this.appbar = appbar;
    this.barrier24hTabsBottom = barrier24hTabsBottom;
    this.blurTop = blurTop;
    this.card24hUnavailable = card24hUnavailable;
    this.card4DaysUnavailable = card4DaysUnavailable;
    this.content = content;
    this.extraBlurSpace = extraBlurSpace;
    this.group4Days = group4Days;
    this.groupHideWhenLoading = groupHideWhenLoading;
    this.groupNotEvent = groupNotEvent;
    this.heatWaveTooltips = heatWaveTooltips;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.lnTabs = lnTabs;
    this.mapPaddingBottomGuide = mapPaddingBottomGuide;
    this.progress = progress;
    this.rvFourDays = rvFourDays;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tooltips2hr = tooltips2hr;
    this.topWidget = topWidget;
    this.tvFourDaysForecast = tvFourDaysForecast;
    this.tvTabOne = tvTabOne;
    this.tvTabOneLbl = tvTabOneLbl;
    this.tvTabOneTime = tvTabOneTime;
    this.tvTabThree = tvTabThree;
    this.tvTabThreeLbl = tvTabThreeLbl;
    this.tvTabThreeTime = tvTabThreeTime;
    this.tvTabTwo = tvTabTwo;
    this.tvTabTwoLbl = tvTabTwoLbl;
    this.tvTabTwoTime = tvTabTwoTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
