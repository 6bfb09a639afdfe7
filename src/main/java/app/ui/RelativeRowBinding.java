/*
 * Holds a list row built from two RelativeLayouts, an outer root and an inner row. The row has an
 * icon and title, subtitle, second subtitle and unit texts, all public and stored unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * root and row share a type, as do the four TextViews, so a mixed-up order still compiles. The
   * order here is root, row, icon, subtitle, subtitle sub, title, unit.
   */
  public RelativeRowBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout row,
      @NonNull ImageView imgIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleSub,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.root = root;
    this.row = row;
    this.imgIcon = imgIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleSub = tvSubtitleSub;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot returns the outer root, not row.
    return root;
  }
}
