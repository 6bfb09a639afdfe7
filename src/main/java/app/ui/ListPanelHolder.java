/*
 * Binds a list panel: title, subtitle, count, footer and action texts, a FlexboxLayout of extras,
 * a progress bar and a RecyclerView. The toolbar is a nested SearchToolbarBinding, so its views
 * are reached through toolbar rather than through fields here. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

public final class ListPanelHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView action;

  public final TextView count;

  public final TextView footer;

  public final FlexboxLayout extras;

  public final RecyclerView list;

  public final ProgressBar progress;

  public final TextView subtitle;

  public final TextView title;

  private View headerView;

  public final SearchToolbarBinding toolbar;

  /**
   * Count, footer, subtitle and title are adjacent TextView parameters, so a swapped argument
   * compiles and must be caught by matching names.
   */
  public ListPanelHolder(ConstraintLayout rootView, TextView action, View headerView,
      FlexboxLayout extras, ProgressBar progress,
      RecyclerView list, SearchToolbarBinding toolbar,
      TextView count, TextView footer, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.headerView = headerView;
    this.extras = extras;
    this.progress = progress;
    this.list = list;
    this.toolbar = toolbar;
    this.count = count;
    this.footer = footer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
