/*
 * Holds the views of a card with a ConstraintLayout root. Unlike the other card bindings, tvDesc
 * and tvTitle are public along with btnGotIt, btnManageSettings and tvSkipAll, so callers can set
 * the title and description text. The image, tvNew and the two guideline views stay private. The
 * constructor stores its arguments unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the new-features card of the Wolbachia release schedules (item_tip_card).
 */
public final class ButtonTextListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnGotIt;

  /**
   * A TextView here, while in ButtonTextBinding the same name is a Button.
   */
  public final TextView btnManageSettings;

  private View guidelineEnd;

  private View guidelineStart;

  private ImageView imgTitle;

  public final TextView tvDesc;

  private TextView tvNew;

  public final TextView tvSkipAll;

  public final TextView tvTitle;

  public ButtonTextListBinding(ConstraintLayout rootView,
      Button btnGotIt, TextView btnManageSettings, View guidelineEnd,
      View guidelineStart, ImageView imgTitle,
      TextView tvDesc, TextView tvNew, TextView tvSkipAll,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnManageSettings = btnManageSettings;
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
