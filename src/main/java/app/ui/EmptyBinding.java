package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only a RootLayout; getRoot returns that same object.
 */
public final class EmptyBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

  public EmptyBinding(@NonNull WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
