/*
 * Holds the views of a detail layout with a ConstraintLayout root: an image, ten texts, two
 * Groups, a divider and two guidelines. Public fields cover the image, eight of the texts and both
 * Groups. Callers can fill in values and show or hide each group's views at once. The divider,
 * guidelines, tvAttachedMedia and tvDateTimeLabel are private.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Group;

public final class ListDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private View divider;

  public final Group groupImage;

  public final Group groupIssuedAt;

  private View guidelineBegin;

  private View guidelineEnd;

  public final ImageView img;

  private TextView tvAttachedMedia;

  public final TextView tvCat;

  public final TextView tvCreatedDate;

  private TextView tvDateTimeLabel;

  public final TextView tvDesc;

  public final TextView tvDetails;

  public final TextView tvId;

  public final TextView tvMoreImage;

  public final TextView tvParentCat;

  public final TextView tvStatus;

  /**
   * list and detail are both ContentPanel, and text1 to text10 are ten TextView parameters in
   * sequence. Any misordering compiles and binds the wrong view. tvAttachedMedia and tvDateTimeLabel stay private.
   */
  public ListDetailBinding(ConstraintLayout rootView, View contentView,
      Group list, Group detail,
      View value1, View value2,
      ImageView image, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5,
      TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10) {
    this.rootView = rootView;
    this.divider = contentView;
    // Parameters map by position: contentView becomes divider, list becomes groupImage and detail
    // becomes groupIssuedAt. text1 to text10 fill the text fields in alphabetical order, so text1
    // is tvAttachedMedia, text4 is tvDateTimeLabel and text10 is tvStatus.
    this.groupImage = list;
    this.groupIssuedAt = detail;
    this.guidelineBegin = value1;
    this.guidelineEnd = value2;
    this.img = image;
    this.tvAttachedMedia = text1;
    this.tvCat = text2;
    this.tvCreatedDate = text3;
    this.tvDateTimeLabel = text4;
    this.tvDesc = text5;
    this.tvDetails = text6;
    this.tvId = text7;
    this.tvMoreImage = text8;
    this.tvParentCat = text9;
    this.tvStatus = text10;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
