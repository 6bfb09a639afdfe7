package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Two-line row. The field named adapter holds the root view passed in, and that field is what
 * getRoot() returns.
 */
public final class SuggestionRowHolder implements ViewBinding {
  private final View adapter;

  public final TextView text1;

  public final TextView text2;

  public SuggestionRowHolder(View rootView,
      TextView text1, TextView text2) {
    this.adapter = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public final View getRoot() {
    return adapter;
  }
}
