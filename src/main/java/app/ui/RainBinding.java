package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The smallest binding with children: a RootLayout and a single public TextView.
 */
public final class RainBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

  @NonNull
  public final TextView text;

  public RainBinding(@NonNull WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
