package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of a recommended-features group row (item_feature_group): title and feature chips. The
 * root is a public LinearLayout, so callers keep its type.
 */
public final class LinearExtrasBinding implements ViewBinding {
  public final LinearLayout root;

  public final ChipGroup chipGroup;

  public final TextView title;

  public LinearExtrasBinding(LinearLayout root, ChipGroup chipGroup,
      TextView title) {
    this.root = root;
    this.chipGroup = chipGroup;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
