package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;

/**
 * Binding of a feature chip (item_feature_chip), whose root is the chip itself. getRoot returns
 * root, not chip.
 */
public final class LabelPairBinding implements ViewBinding {
  public final Chip root;

  public final Chip chip;

  public LabelPairBinding(Chip root, Chip chip) {
    this.root = root;
    this.chip = chip;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
