/*
 * Holds a row with title, subtitle and unit texts plus an optional image and two dividers under a
 * ConstraintLayout root. The constructor stores the views unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two dividers and the image are private with no accessor, so only the three texts are
   * reachable from outside.
   */
  @Nullable
  private ImageView divider1;

  @Nullable
  private ImageView divider2;

  @Nullable
  private ImageView image;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  public final TextView txtUnit;

  public ImageRowBinding(@NonNull ConstraintLayout rootView, @Nullable ImageView divider1,
      @Nullable ImageView divider2, @Nullable ImageView image,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.image = image;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
