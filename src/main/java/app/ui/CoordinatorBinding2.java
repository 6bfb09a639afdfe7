package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setInflatedId;
import app.ui.setMaxEms;
import app.ui.setSmoothScrollingEnabled;

/**
 * Holds the views of a layout rooted at a CoordinatorLayout. It has no bind method and is built
 * directly through the constructor.
 */
public final class CoordinatorBinding2 implements setMaxEms {
  private final CoordinatorLayout rootView;

  public final setInflatedId container;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerLayout;

  private ImageView icon;

  public final setSmoothScrollingEnabled switchButton;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The argument order differs from the field order: switchButton comes before icon. title and
   * subtitle share a type, so swapping them still compiles.
   */
  public CoordinatorBinding2(CoordinatorLayout rootView, setInflatedId container,
          WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerLayout,
          setSmoothScrollingEnabled switchButton, ImageView icon, TextView title,
          TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.headerLayout = headerLayout;
    this.switchButton = switchButton;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
