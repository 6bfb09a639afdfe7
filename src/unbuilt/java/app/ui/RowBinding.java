/*
 * Stores a row's root, label, inner LinearLayout, value and unit views as the caller gives them,
 * and returns the root from AudioAttributesCompatParcelizer, the setMaxEms method it overrides.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.setInflatedId;
import app.ui.setMaxEms;
import app.ui.setSpannableFactory;

public final class RowBinding implements setMaxEms {
  private final setInflatedId rootView;

  public final setSpannableFactory label;

  private LinearLayout row;

  public final TextView value;

  public final TextView unit;

  /**
   * value and unit are both TextView, so swapping those two arguments still compiles.
   */
  public RowBinding(setInflatedId rootView, setSpannableFactory label,
      LinearLayout row, TextView value, TextView unit) {
    this.rootView = rootView;
    this.label = label;
    this.row = row;
    this.value = value;
    this.unit = unit;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
