/*
 * Holds a ConstraintLayout root plus two CardViews, two FrameLayouts, two ImageViews, a nested
 * ConstraintLayout, a RecyclerView and two text views. getRoot returns barrierLayout, which holds
 * the constructor's first argument, not the field named rootLayout.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameListHolder implements ViewBinding {
  public final ConstraintLayout barrierLayout;

  public final CardView space;

  public final CardView space1;

  public final FrameLayout frameLayout;

  public final FrameLayout frameLayout1;

  private ImageView imageView1;

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  private AppCompatTextView group;

  public final TextView textView;

  /**
   * Arguments map by position: the first becomes barrierLayout and the eighth becomes rootLayout.
   * img_rect_4 goes to the public imageView, while img_rect_3 goes to the private imageView1.
   * groupOverlay is an AppCompatTextView stored in the field named group.
   */
  public FrameListHolder(ConstraintLayout rootView,
      CardView rawInterfaceTop,
      CardView symmetricSpace3, FrameLayout frame_rect_4,
      FrameLayout frame_rect_3, ImageView img_rect_4, ImageView img_rect_3,
      ConstraintLayout barrier_layout, RecyclerView recyclerView,
      AppCompatTextView groupOverlay, TextView tvMoreDealText) {
    this.barrierLayout = rootView;
    this.space = rawInterfaceTop;
    this.space1 = symmetricSpace3;
    this.frameLayout = frame_rect_4;
    this.frameLayout1 = frame_rect_3;
    this.imageView = img_rect_4;
    this.imageView1 = img_rect_3;
    this.rootLayout = barrier_layout;
    this.recyclerView = recyclerView;
    this.group = groupOverlay;
    this.textView = tvMoreDealText;
  }

  @Override
  public final View getRoot() {
    return barrierLayout;
  }
}
