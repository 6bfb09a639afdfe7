package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list, its progress bar and the nested search bar binding. References are stored as
 * given.
 */
public final class RecyclerHolder implements LayoutBinding {
  private final ContentView rootView;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final SearchBarBinding searchBar;

  public RecyclerHolder(ContentView rootView, ProgressBar progress,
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
