/*
 * Holds a settings row: an icon, a switch, and title and description texts inside a
 * ConstraintLayout content with an optional divider. Only img, swEnable and the two texts are
 * public.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a row with img, title, subtitle and swEnable. References are stored as given,
 * with nothing checked.
 */
public final class SwitchRowBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * content and divider are private and non-final with no accessor, so they are only held.
   */
  @NonNull
  private ConstraintLayout content;

  @Nullable
  private View divider;

  @NonNull
  public final ImageView img;

  /**
   * swEnable is the framework android.widget.Switch.
   */
  @NonNull
  public final Switch swEnable;

  @NonNull
  public final TextView tvSettingsDesc;

  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * tvSettingsDesc comes before tvSettingsTitle; both are TextViews, so swapping them compiles.
   */
  public SwitchRowBinding3(@NonNull View rootView, @NonNull ConstraintLayout content,
      @Nullable View divider, @NonNull ImageView img, @NonNull Switch swEnable,
      @NonNull TextView tvSettingsDesc, @NonNull TextView tvSettingsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.img = img;
    this.swEnable = swEnable;
    this.tvSettingsDesc = tvSettingsDesc;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
