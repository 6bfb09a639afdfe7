package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

public final class ProgressRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View container;

  @Nullable
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * image comes last here though it is declared before progress. It is the only view that may be
   * null.
   */
  public ProgressRowBinding(@NonNull View rootView, @NonNull View container,
      @NonNull ProgressBar progress, @NonNull TextView title, @Nullable ImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.title = title;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
