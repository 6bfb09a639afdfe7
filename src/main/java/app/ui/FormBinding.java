/*
 * Holds references to the views of one form layout, exposing the check groups, tide chart, several
 * labels and the caption, error, hint and title texts as public final fields. Building it is the
 * caller's job: the constructor only stores its arguments. getRoot returns the same
 * ConstraintLayout held in the public rootView. The remaining views sit in private fields assigned
 * once in the constructor.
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

/**
 * rootView is public, so it is reachable directly as well as through
 * getRoot().
 */
public final class FormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A Barrier despite the name, as is submitButton; clearButton, helpButton, backButton and
   * menuButton are Guidelines.
   */
  private Barrier resetButton;

  private Barrier submitButton;

  public final Group checkFour;

  public final Group checkOne;

  public final Group checkThree;

  public final Group checkTwo;

  private Guideline clearButton;

  private Guideline helpButton;

  /**
   * Typed as TideChartView, so the chart's own methods are reachable without a cast.
   */
  public final TideChartView chart;

  private TextView helperText;

  private View footerDivider;

  private View headerDivider;

  public final TextView captionText;

  private ImageView iconFour;

  private ImageView iconOne;

  private ImageView iconThree;

  private ImageView iconTwo;

  private Guideline backButton;

  private Guideline menuButton;

  public final TextView labelFive;

  private TextView labelFour;

  public final TextView labelNine;

  private TextView labelOne;

  public final TextView labelSeven;

  private TextView labelSix;

  public final TextView labelEight;

  private TextView labelThree;

  public final TextView labelTwo;

  public final TextView errorText;

  public final TextView hintText;

  public final TextView titleText;

  /**
   * Fourteen parameters share the TextView type, and their order (labelFive, labelFour, labelNine,
   * labelOne and so on) follows neither the field order nor the numbering. Swapping two of them
   * compiles yet binds each field to the other's view. The four Group, four ImageView and four
   * Guideline parameters carry the same risk.
   */
  public FormBinding(ConstraintLayout rootView,
      Barrier resetButton,
      Barrier submitButton,
      Guideline clearButton, View footerDivider, View headerDivider,
      Group checkFour, Group checkOne,
      Group checkThree, Group checkTwo,
      ImageView iconFour, ImageView iconOne, ImageView iconThree, ImageView iconTwo,
      Guideline helpButton, Guideline backButton, TideChartView chart,
      Guideline menuButton, TextView helperText, TextView captionText,
      TextView labelFive, TextView labelFour, TextView labelNine, TextView labelOne,
      TextView labelSeven, TextView labelSix, TextView labelEight, TextView labelThree,
      TextView labelTwo, TextView errorText, TextView hintText, TextView titleText) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
    this.checkFour = checkFour;
    this.checkOne = checkOne;
    this.checkThree = checkThree;
    this.checkTwo = checkTwo;
    this.clearButton = clearButton;
    this.helpButton = helpButton;
    this.chart = chart;
    this.helperText = helperText;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.captionText = captionText;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelEight = labelEight;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.errorText = errorText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
