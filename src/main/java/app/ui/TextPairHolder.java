/*
 * Keeps a LinearLayout root with title and description text views, all three public and fixed at
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairHolder implements ViewBinding {
  public final LinearLayout root;

  public final TextView description;

  public final TextView title;

  /**
   * Takes description before title, so swapped arguments compile but fill the wrong view.
   */
  public TextPairHolder(LinearLayout rootView, TextView description,
      TextView title) {
    this.root = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
