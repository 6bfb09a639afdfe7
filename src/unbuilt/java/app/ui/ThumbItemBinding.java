package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The root is the ContainerView itself rather than a separate RootView. getRoot returns container.
 */
public final class ThumbItemBinding implements LayoutBinding {
  public final ContainerView container;

  private ImageView thumb;

  private TextView label;

  public ThumbItemBinding(ContainerView detail, ImageView imgDetail,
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
