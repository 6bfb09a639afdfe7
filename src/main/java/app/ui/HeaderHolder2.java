package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row of a nested page: an icon, an arrow and a title. root, arrow and title are public.
 */
public final class HeaderHolder2 implements ViewBinding {
  public final ConstraintLayout root;

  private ConstraintLayout icon;

  public final ImageView arrow;

  public final TextView title;

  public HeaderHolder2(ConstraintLayout rootView,
      ConstraintLayout icon,
      ImageView image, TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.arrow = image;
    this.title = title;
  }

  /**
   * Returns the same object as the public root field.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
