/*
 * Bundles a ConstraintLayout root with an image view and two text views passed in by the caller.
 * All four are public final fields, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Performs no lookup and no checks; every argument is kept as passed.
   */
  public IconTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.root = root;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
