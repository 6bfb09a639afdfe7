package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a row with icon, title, subtitle and toggle. References are stored as given,
 * with nothing checked.
 */
public final class SwitchRowBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;

  /**
   * May be null. The constructor passes it through unchecked, so any use must test it first.
   */
  @Nullable
  private View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  public SwitchRowBinding3(@NonNull View rootView, @NonNull WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content,
      @Nullable View divider, @NonNull ImageView icon, @NonNull Switch toggle,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.toggle = toggle;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
