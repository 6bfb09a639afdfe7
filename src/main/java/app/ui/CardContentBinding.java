package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.CorruptionException;
import androidx.viewbinding.ViewBinding;

public final class CardContentBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private ImageView image;

  private CorruptionException guideline;

  public final TextView title;

  private TextView subtitle;

  /**
   * All five views are stored as given, without null checks. Only rootView and title are public.
   */
  public CardContentBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView image,
      CorruptionException guideline, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.guideline = guideline;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
