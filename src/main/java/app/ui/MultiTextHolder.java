/*
 * Holds a ConstraintLayout root with an ImageView, two Guidelines, a Barrier and six TextViews.
 * The TextViews are public and the rest are private. Callers write into the TextViews directly and
 * use getRoot wherever the whole layout is needed.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiTextHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  private ImageView imageView;

  private Guideline guidelineLeft;

  private Guideline guidelineRight;

  private Barrier innerLayout;

  public final TextView textView;

  public final TextView iconView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Arguments map by position: viewCurrentOrder goes to textView and viewOngoingProjects goes to
   * iconView, which is typed TextView. The four remaining TextViews go to textView1 through
   * textView4 in order. The Barrier parameter lands in innerLayout.
   */
  public MultiTextHolder(ConstraintLayout rootLayout,
      ImageView w4Icon,
      Guideline guideline_notice_text_left, Guideline guideline_notice_text_right,
      Barrier getCurrentOrderViewModel,
      TextView viewCurrentOrder,
      TextView viewOngoingProjects, TextView viewFirstCurrentOrder,
      TextView viewSecondCurrentOrder, TextView viewThirdCurrentOrder,
      TextView viewForthCurrentOrder) {
    this.rootView = rootLayout;
    this.imageView = w4Icon;
    this.guidelineLeft = guideline_notice_text_left;
    this.guidelineRight = guideline_notice_text_right;
    this.innerLayout = getCurrentOrderViewModel;
    this.textView = viewCurrentOrder;
    this.iconView = viewOngoingProjects;
    this.textView1 = viewFirstCurrentOrder;
    this.textView2 = viewSecondCurrentOrder;
    this.textView3 = viewThirdCurrentOrder;
    this.textView4 = viewForthCurrentOrder;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
