/*
 * Holds the views of a detail page: header, footer and action views, six text views and three
 * guidelines, with the root ConstraintLayout returned by getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class PageDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View actionView;

  public final View footerView;

  /**
   * The three guidelines are private and have no accessors, so code outside this class cannot
   * reach them through the binding.
   */
  private Guideline firstGuide;

  private Guideline secondGuide;

  private Guideline thirdGuide;

  public final TextView labelText;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView noteText;

  public final View headerView;

  /**
   * Package-private, so only code in app.ui can build this binding; each argument is stored
   * without checks, and the six TextView parameters share a type, so their order decides which
   * text lands in which field.
   */
  PageDetailBinding(ConstraintLayout rootView, View actionView,
      View footerView, Guideline firstGuide, Guideline secondGuide,
      Guideline thirdGuide, TextView labelText,
      TextView statusText, TextView subtitleText, TextView titleText,
      TextView valueText, TextView noteText, View headerView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.footerView = footerView;
    this.firstGuide = firstGuide;
    this.secondGuide = secondGuide;
    this.thirdGuide = thirdGuide;
    this.labelText = labelText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.headerView = headerView;
  }

  /**
   * The root is only reachable through this method, since the field is private.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
