/*
 * Binds a progress bar, a RecyclerView and a nested SearchBarBinding under a
 * WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root. The search bar's own views are
 * reached through searchBar, and getRoot returns the root as a View.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerHolder implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final SearchBarBinding searchBar;

  public RecyclerHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ProgressBar progress,
      RecyclerView list, SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.list = list;
    this.searchBar = searchBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
