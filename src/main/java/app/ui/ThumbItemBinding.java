package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the ContainerView itself rather than a separate RootView. getRoot returns container.
 */
public final class ThumbItemBinding implements ViewBinding {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

  private ImageView thumb;

  private TextView label;

  public ThumbItemBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 detail, ImageView imgDetail,
      TextView tvDetail) {
    this.container = detail;
    this.thumb = imgDetail;
    this.label = tvDetail;
  }

  @Override
  public final View getRoot() {
    return container;
  }
}
