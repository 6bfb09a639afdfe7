/*
 * Holds the views of a card with a ConstraintLayout root, exposing only btnManageSettings and
 * tvSkipAll to callers, while the image, three other texts and two guideline views are kept
 * private. The public constructor stores each argument as given, with no null checks, and getRoot
 * returns the root so the card can be added to a parent.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the new-features card of lightning alerts (item_map_overlays).
 */
public final class ButtonTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnManageSettings;

  private View guidelineEnd;

  private View guidelineStart;

  private ImageView imgTitle;

  private TextView tvDesc;

  private TextView tvIntroTitle;

  /**
   * The only public TextView here; the title, intro title and description texts stay private.
   */
  public final TextView tvSkipAll;

  private TextView tvTitle;

  public ButtonTextBinding(ConstraintLayout rootView,
      Button btnManageSettings, View guidelineEnd,
      View guidelineStart, ImageView imgTitle,
      TextView tvDesc, TextView tvIntroTitle, TextView tvSkipAll,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnManageSettings = btnManageSettings;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgTitle = imgTitle;
    this.tvDesc = tvDesc;
    this.tvIntroTitle = tvIntroTitle;
    this.tvSkipAll = tvSkipAll;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
