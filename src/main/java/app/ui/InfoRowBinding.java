/*
 * Keeps a ConstraintLayout root with a row layout and two text views; the constructor is
 * package-private, so only code in app.ui can build one, and only rootView and label are public.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private LinearLayout infoRow;

  public final TextView label;

  private TextView value;

  InfoRowBinding(ConstraintLayout rootView,
      LinearLayout infoRow, TextView label, TextView value) {
    this.rootView = rootView;
    this.infoRow = infoRow;
    this.label = label;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
