/*
 * Groups the views of a list screen: an app bar with toolbar, title and subtitle, an image, a text
 * view and a RecyclerView. Parameter names differ from field names: line fills divider, pcText
 * fills textInfo and rv fills list.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a plain View.
   */
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private AppBarLayout appBar;

  public final ImageView image;

  private View divider;

  public final PrecomputedTextView textInfo;

  public final androidx.recyclerview.widget.RecyclerView list;

  public final ToolbarView toolbar;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Arguments are stored as given with no null checks; appBar and divider are private with no
   * accessors, so only the public fields are reachable by callers.
   */
  public ListBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appbar,
      ImageView image, View line, PrecomputedTextView pcText,
      androidx.recyclerview.widget.RecyclerView rv, ToolbarView toolbar, TextView tvSubtitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appbar;
    this.image = image;
    this.divider = line;
    this.textInfo = pcText;
    this.list = rv;
    this.toolbar = toolbar;
    this.subtitle = tvSubtitle;
    this.title = tvTitle;
  }

  /**
   * Returns the root passed to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
