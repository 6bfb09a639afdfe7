/*
 * Holds references to the views of a scrollable detail screen: a NestedScrollView root plus
 * separators, a guideline, three icons, a second scroll view and seven text views. The constructor
 * only stores what it is given and does no lookup, so each reference is only as valid as what the
 * caller passed. Only rootView is public, and getRoot() hands it back typed as a plain View.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

public final class DetailsBinding implements ViewBinding {
  /**
   * Public and final, and the same field getRoot() returns, so the two can never point at
   * different views.
   */
  public final NestedScrollView rootView;

  private View rankSep;

  private View rankSepEnd;

  private Guideline guideLine;

  private ImageView icon1;

  private ImageView icon2;

  private ImageView icon3;

  private NestedScrollView progressBar;

  private TextView text1;

  private TextView text2;

  private TextView text3;

  private TextView text4;

  private TextView text5;

  private TextView text6;

  private TextView text7;

  /**
   * Package-private. Seven TextViews, three ImageViews and two NestedScrollView values are
   * positional and share types, so a wrong order compiles silently.
   */
  DetailsBinding(NestedScrollView rootView, View rankSep,
      View rankSepEnd, Guideline guideLine, ImageView icon1,
      ImageView icon2, ImageView icon3, NestedScrollView progressBar,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6,
      TextView text7) {
    this.rootView = rootView;
    this.rankSep = rankSep;
    this.rankSepEnd = rankSepEnd;
    this.guideLine = guideLine;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.progressBar = progressBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
