/*
 * Holds direct references to the views of one detail screen layout, so callers reach the chart,
 * tooltip, toggle groups, icons, seek bar and labels without lookups. There is no inflate or bind
 * method here: whoever builds it passes every view to the constructor, which only stores them.
 * Public fields are final and fixed at construction. Private ones are plain fields that the
 * constructor sets once and nothing here reassigns.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * rootView is public, so callers reach it directly as well as through
 * getRoot().
 */
public final class DetailScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout Barrier despite its name; closeButton is also a Barrier, and
   * shareButton is a Guideline.
   */
  private Barrier backButton;

  public final AirQualityChartView chart;

  private Barrier closeButton;

  private View divider;

  private ConstraintLayout infoPanel;

  private View panelDivider;

  private View panelSpacer;

  private Guideline shareButton;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TooltipView tooltip;

  public final Group toggleOne;

  public final Group toggleTwo;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  /**
   * Declared as an AppCompatImageView, so callers get image methods, not seek bar methods, from
   * this field.
   */
  public final AppCompatImageView seekBar;

  private TextView value;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  private TextView labelEleven;

  private TextView labelTwelve;

  private TextView labelThirteen;

  public final TextView labelFourteen;

  public final TextView labelFifteen;

  private TextView labelSixteen;

  /**
   * Parameter order differs from field order, and nineteen parameters share the TextView type, so
   * a caller that swaps two of them still compiles. For example, passing the view meant for
   * labelTwo in the labelOne slot leaves labelOne pointing at that view. No argument is
   * null-checked, so a null only surfaces when the field is used.
   */
  public DetailScreenBinding(ConstraintLayout rootView,
      AirQualityChartView chart, Barrier backButton,
      View divider, TooltipView tooltip, Guideline shareButton,
      ConstraintLayout infoPanel, View panelDivider,
      View panelSpacer, Barrier closeButton,
      Group toggleOne, Group toggleTwo,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      AppCompatImageView seekBar, TextView subtitleText, TextView titleText,
      TextView value, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TextView labelTwelve, TextView labelThirteen, TextView labelFourteen,
      TextView labelFifteen, TextView labelSixteen) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chart = chart;
    this.closeButton = closeButton;
    this.divider = divider;
    this.infoPanel = infoPanel;
    this.panelDivider = panelDivider;
    this.panelSpacer = panelSpacer;
    this.shareButton = shareButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tooltip = tooltip;
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.seekBar = seekBar;
    this.value = value;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
  }

  /**
   * Returns the same object as the public rootView field, so both routes reach one view.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
