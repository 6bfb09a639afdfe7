/*
 * Binds an app bar screen whose root is a
 * WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, returned by getRoot as a View. Title,
 * subtitle, progress bar, a LinearLayout of actions and a SearchInputView are public. The app bar
 * layout, layout identity, status indicator, footer and single action text are stored privately.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class AppBarHolder implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final LinearLayout actions;

  private TextView action;

  private AppBarLayout appBar;

  private LayoutIdentity layoutId;

  public final ProgressBar progress;

  private TextView footer;

  public final SearchInputView searchView;

  public final TextView subtitle;

  public final TextView title;

  private StatusIndicator statusIndicator;

  /**
   * Title, footer, subtitle and action are consecutive TextView parameters, so a swapped argument
   * compiles and arguments must be matched by name.
   */
  public AppBarHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, LayoutIdentity layoutId,
      StatusIndicator statusIndicator, SearchInputView searchView,
      ProgressBar progress, LinearLayout actions, TextView title,
      TextView footer, TextView subtitle, TextView action) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutId = layoutId;
    this.statusIndicator = statusIndicator;
    this.searchView = searchView;
    this.progress = progress;
    this.actions = actions;
    this.title = title;
    this.footer = footer;
    this.subtitle = subtitle;
    this.action = action;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
