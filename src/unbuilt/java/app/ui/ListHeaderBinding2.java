/*
 * Holds references to a root view and several child views, including an app bar, a text view, a
 * RecyclerView and a toggle, all fixed by the constructor. Through setMaxEms it hands out the root
 * as a plain View.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.setMaxEms;

public final class ListHeaderBinding2 implements setMaxEms {
  /**
   * Kept private and reached only through AudioAttributesCompatParcelizer, which returns it typed
   * as View.
   */
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private AppBarLayout appBar;

  public final IconTextView iconText;

  public final setSmoothScrollingEnabled contentGroup;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final setTrackTintMode toggle;

  /**
   * rootView and contentGroup share the GroupView type, so only argument position tells them
   * apart.
   */
  public ListHeaderBinding2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, IconTextView iconText,
      setSmoothScrollingEnabled contentGroup, TextView titleText, RecyclerView recyclerView, setTrackTintMode toggle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.iconText = iconText;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.toggle = toggle;
  }

  /**
   * Returns the instance given to the constructor, with no copy and no null check.
   */
  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}
