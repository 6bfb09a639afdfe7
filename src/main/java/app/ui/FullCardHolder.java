/*
 * Holds a card's root view with three ConstraintLayouts, a Guideline, two ImageViews and nine
 * TextViews. The three layouts and four of the TextViews are public. The Guideline, the images and
 * the remaining TextViews are private and not final. getRoot returns the root given first, typed
 * as a plain View.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FullCardHolder implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout barrierLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout constraintLayout;

  private Guideline guideline_left;

  private ImageView imageView_top;

  private ImageView imageView_bottom;

  private TextView textView;

  private TextView textView_;

  public final TextView textView1;

  private TextView textView2;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView3;

  public final TextView textView4;

  private TextView textView_bottom;

  /**
   * Mapping is by position: viewDealPrice goes to textView1, viewIntrinsicValue to the private
   * textView2, tvEstimatedTaxPrice to textView5 and getFullPath to textView6. viewDealTitle goes
   * to textView3, viewDealSoldNumber to textView4 and tvTotalReview to the private
   * textView_bottom. The field numbers do not follow the argument order, so check this mapping
   * before adding or reordering parameters.
   */
  public FullCardHolder(View root, ConstraintLayout barrier,
      ConstraintLayout viewDetail,
      ConstraintLayout btnLayout,
      Guideline guideline, ImageView imageView_top, ImageView imageView_bottom,
      TextView textView, TextView textView_, TextView viewDealPrice, 
      TextView viewIntrinsicValue, TextView tvEstimatedTaxPrice, 
      TextView getFullPath, TextView viewDealTitle, TextView viewDealSoldNumber, TextView tvTotalReview) {
    this.rootView = root;
    this.barrierLayout = barrier;
    this.detailLayout = viewDetail;
    this.constraintLayout = btnLayout;
    this.guideline_left = guideline;
    this.imageView_top = imageView_top;
    this.imageView_bottom = imageView_bottom;
    this.textView = textView;
    this.textView_ = textView_;
    this.textView1 = viewDealPrice;
    this.textView2 = viewIntrinsicValue;
    this.textView5 = tvEstimatedTaxPrice;
    this.textView6 = getFullPath;
    this.textView3 = viewDealTitle;
    this.textView4 = viewDealSoldNumber;
    this.textView_bottom = tvTotalReview;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
