/*
 * Holds the views of a row with a ConstraintLayout root: an icon, an arrow image, a title, a
 * second image and text, and a Group. groupLocationDisabled is public, so callers can show or hide
 * the views it references together through the Group. The constructor stores its arguments
 * unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Binding of a saved-location row; the views are named by their ids. rootView and scrollView are
 * the same root, getRoot returns the first.
 */
public final class ImageScrollBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Taken as a separate constructor argument, so nothing here forces it to be the same object as
   * rootView.
   */
  private ConstraintLayout scrollView;

  public final Group groupLocationDisabled;

  public final ImageView imgArrow;

  public final ImageView imgIcon;

  public final ImageView imgLocationDisabled;

  public final TextView tvLocationDisabled;

  public final TextView tvTitle;

  public ImageScrollBinding(ConstraintLayout rootView,
      ConstraintLayout scrollView,
      Group groupLocationDisabled, ImageView imgArrow,
      ImageView imgIcon, ImageView imgLocationDisabled, TextView tvLocationDisabled,
      TextView tvTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.groupLocationDisabled = groupLocationDisabled;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.imgLocationDisabled = imgLocationDisabled;
    this.tvLocationDisabled = tvLocationDisabled;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
