/*
 * Binds a detail row: an ItemAdapter, a caption, a nested content view, an icon, a progress bar
 * and several texts. Root and content share the
 * WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 type, and getRoot returns the root,
 * never content.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class DetailRowHolder implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final ItemAdapter adapter;

  public final TextView caption;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;

  private TextView footer;

  private ImageView icon;

  private TextView label;

  public final ProgressBar progress;

  public final TextView title;

  private TextView value;

  private TextView subtitle;

  /**
   * Root and content have one type, and footer, label, title, value and subtitle are consecutive
   * TextViews. A misordered argument therefore compiles, so match arguments by name.
   */
  public DetailRowHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ItemAdapter adapter,
      TextView caption, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content,
      ImageView icon, ProgressBar progress,
      TextView footer, TextView label, TextView title,
      TextView value, TextView subtitle) {
    this.rootView = rootView;
    this.adapter = adapter;
    this.caption = caption;
    this.content = content;
    this.icon = icon;
    this.progress = progress;
    this.footer = footer;
    this.label = label;
    this.title = title;
    this.value = value;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
