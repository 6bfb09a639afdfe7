package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;

/**
 * rootView is a plain View distinct from container, and AudioAttributesCompatParcelizer returns
 * rootView, not container.
 */
public final class ImageCardBinding implements setMaxEms {
  private final View rootView;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

  private FrameLayout frame;

  public final TextView caption;

  public final HorizontalPager pager;

  public final View overlay;

  public final ImageView image;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 details;

  public final RecyclerView recyclerView;

  /**
   * caption and pager come last here but first among the fields. container and details share a
   * type, so swapping them compiles silently.
   */
  public ImageCardBinding(View rootView,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, FrameLayout frame,
      View overlay, ImageView image, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 details,
      RecyclerView recyclerView, TextView caption, HorizontalPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.caption = caption;
    this.pager = pager;
    this.overlay = overlay;
    this.image = image;
    this.details = details;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
