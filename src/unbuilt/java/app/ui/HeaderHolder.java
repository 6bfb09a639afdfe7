/*
 * Binds a header under a FrameLayout root: two LinearLayouts of actions, a badge, a count, a
 * ProgressMeter, a nested ProgressRowHolder and an ItemAdapter. Private texts, two status
 * indicators and a divider are also held. Views inside the progress row are reached through
 * progressRow. getRoot returns the FrameLayout, not contentView.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class HeaderHolder implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout actions;

  public final LinearLayout actionsRow;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 badge;

  public final TextView count;

  public final ProgressMeter progressIndicator;

  public final ProgressRowHolder progressRow;

  public final ItemAdapter adapter;

  private StatusIndicator statusIndicator;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;

  private StatusIndicator secondaryStatusIndicator;

  private TextView footer;

  private TextView subtitle;

  private View divider;

  private TextView label;

  private TextView hint;

  private TextView title;

  /**
   * Seventeen references arrive by position, and types repeat: actionsRow and actions, the two
   * StatusIndicators, contentView and badge, and six TextViews. A swap among any of these
   * compiles, so match arguments by name.
   */
  public HeaderHolder(FrameLayout rootView, ItemAdapter adapter,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView, LinearLayout actionsRow,
      StatusIndicator statusIndicator,
      StatusIndicator secondaryStatusIndicator, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 badge,
      ProgressRowHolder progressRow, ProgressMeter progressIndicator,
      LinearLayout actions, TextView subtitle, TextView footer,
      TextView count, TextView label, TextView hint,
      TextView title, View divider) {
    this.rootView = rootView;
    this.adapter = adapter;
    this.contentView = contentView;
    this.actionsRow = actionsRow;
    this.statusIndicator = statusIndicator;
    this.secondaryStatusIndicator = secondaryStatusIndicator;
    this.badge = badge;
    this.progressRow = progressRow;
    this.progressIndicator = progressIndicator;
    this.actions = actions;
    this.subtitle = subtitle;
    this.footer = footer;
    this.count = count;
    this.label = label;
    this.hint = hint;
    this.title = title;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
