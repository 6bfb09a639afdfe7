/*
 * Holds the views of a card with a ConstraintLayout root: a button, four texts, an image and two
 * guideline views. Only btnMapOverlay, btnNoThanks and tvSkipAll are public, so callers can wire
 * up those three controls while the other texts, the image and the guidelines stay private. The
 * public constructor stores whatever it is given, without checks.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the new-features card of the heat stress overlay (item_search_result).
 */
public final class ButtonImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnMapOverlay;

  /**
   * Typed TextView, not Button, although it is exposed alongside the button.
   */
  public final TextView btnNoThanks;

  private View guidelineEnd;

  private View guidelineStart;

  private ImageView imgTitle;

  private TextView tvDesc;

  private TextView tvNew;

  public final TextView tvSkipAll;

  private TextView tvTitle;

  public ButtonImageBinding(ConstraintLayout rootView,
      Button btnMapOverlay, TextView btnNoThanks, View guidelineEnd,
      View guidelineStart, ImageView imgTitle,
      TextView tvDesc, TextView tvNew, TextView tvSkipAll,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnMapOverlay = btnMapOverlay;
    this.btnNoThanks = btnNoThanks;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgTitle = imgTitle;
    this.tvDesc = tvDesc;
    this.tvNew = tvNew;
    this.tvSkipAll = tvSkipAll;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
