/*
 * Holds a list item's root with two plain Views, an ImageView, an AppCompatImageView, a
 * RecyclerView and two TextViews. Only the ImageView, the AppCompatImageView and the RecyclerView
 * are public, so outside code reaches the item through those three and getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;

public final class ListItemHolder implements ViewBinding {
  private final View rootView;

  private View view1;

  private View view2;

  public final ImageView imageView;

  public final AppCompatImageView actionView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private TextView textView;

  private TextView textView1;

  /**
   * Storage is by position: flightAvatar goes to imageView, flightCallsign to actionView and
   * flightServices to recyclerView. The two TextViews go to private fields.
   */
  public ListItemHolder(View rootView, View oneCharTextView,
      View flightRoot, ImageView flightAvatar,
      AppCompatImageView flightCallsign, androidx.recyclerview.widget.RecyclerView flightServices,
      TextView flightServiceType, TextView flightServiceId) {
    this.rootView = rootView;
    this.view1 = oneCharTextView;
    this.view2 = flightRoot;
    this.imageView = flightAvatar;
    this.actionView = flightCallsign;
    this.recyclerView = flightServices;
    this.textView = flightServiceType;
    this.textView1 = flightServiceId;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
