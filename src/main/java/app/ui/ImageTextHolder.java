/*
 * Groups a ConstraintLayout root with a MapFilterCard, an ImageView and a TextView under the
 * public fields read, plusIcon and write.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MapFilterCard read;

  public final ImageView plusIcon;

  public final TextView write;

  /**
   * Arguments are stored by position: the ImageView named win goes to plusIcon and viewTelePtt
   * goes to write. getRoot returns the root typed as a View.
   */
  public ImageTextHolder(ConstraintLayout root,
      MapFilterCard wSearchPanel, ImageView win, TextView viewTelePtt) {
    this.rootView = root;
    this.read = wSearchPanel;
    this.plusIcon = win;
    this.write = viewTelePtt;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
