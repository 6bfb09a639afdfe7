package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one detail row's views and its ItemAdapter. The caption, footer, label, title, value and
 * subtitle are all TextViews, so an argument order mistake compiles silently.
 */
public final class DetailRowHolder implements LayoutBinding {
  private final ContentView rootView;

  public final ItemAdapter adapter;

  public final TextView caption;

  public final ContentView content;

  private TextView footer;

  private ImageView icon;

  private TextView label;

  public final ProgressBar progress;

  public final TextView title;

  private TextView value;

  private TextView subtitle;

  public DetailRowHolder(ContentView rootView, ItemAdapter adapter,
      TextView caption, ContentView content,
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
    // Returns the root passed to the constructor.
    return rootView;
  }

}
