/*
 * Holds typed references to the nineteen views of one location card so callers reach them without
 * lookups. inflate adds the layout's views straight into the given parent and then binds against
 * that same parent, so the parent becomes the binding's root. bind looks up each id in a fixed
 * order and hands the array to the private constructor, which assigns and casts each slot by
 * position. The id array and the constructor's indices must stay in the same order, or a view
 * lands in the wrong field or fails its cast.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of item_home_four_locations (merged into HomeWeatherCard): one saved location's weather summary. */
public final class ItemHomeFourLocationsBinding implements ViewBinding {
  private final View root;
  public final View contentLayout;
  public final View locationCard;
  public final ImageView leftArrow;
  public final ImageView rightArrow;
  public final ImageView categoryIcon;
  public final TextView locationName;
  public final ImageView announcementIcon;
  public final ImageView weatherIcon;
  public final ImageView secondaryIcon;
  public final TextView forecastText;
  public final TextView forecastHint;
  public final TextView tempLabel;
  public final TextView tempLayout;
  public final TextView temperatureText;
  public final View humidityLayout;
  public final TextView humidityText;
  public final View hudLayout;
  public final ImageView hudImage;
  public final View bottomBar;

  /**
   * Slot i holds the view found for ids[i] in bind; for example v[2] comes from the leftArrow
   * lookup and is cast to ImageView, so a view of another type under that id throws
   * ClassCastException here.
   */
  private ItemHomeFourLocationsBinding(View root, View[] v) {
    this.root = root;
    contentLayout = v[0];
    locationCard = v[1];
    leftArrow = (ImageView) v[2];
    rightArrow = (ImageView) v[3];
    categoryIcon = (ImageView) v[4];
    locationName = (TextView) v[5];
    announcementIcon = (ImageView) v[6];
    weatherIcon = (ImageView) v[7];
    secondaryIcon = (ImageView) v[8];
    forecastText = (TextView) v[9];
    forecastHint = (TextView) v[10];
    tempLabel = (TextView) v[11];
    tempLayout = (TextView) v[12];
    temperatureText = (TextView) v[13];
    humidityLayout = v[14];
    humidityText = (TextView) v[15];
    hudLayout = v[16];
    hudImage = (ImageView) v[17];
    bottomBar = v[18];
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates the layout into [parent] (the card itself) and binds it. */
  public static ItemHomeFourLocationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With a parent given, this overload attaches the inflated views to it, so bind runs on the
    // parent rather than on a new view.
    inflater.inflate(R.layout.item_home_four_locations, parent);
    return bind(parent);
  }

  public static ItemHomeFourLocationsBinding bind(View view) {
    int[] ids = {R.id.contentLayout, R.id.locationCard, R.id.leftArrow, R.id.rightArrow, R.id.categoryIcon,
        R.id.locationName, R.id.announcementIcon, R.id.weatherIcon, R.id.secondaryIcon, R.id.forecastText,
        R.id.forecastHint, R.id.tempLabel, R.id.tempLayout, R.id.temperatureText, R.id.humidityLayout,
        R.id.humidityText, R.id.hudLayout, R.id.hudImage, R.id.bottomBar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches below view; the first id not found ends the loop with an
      // exception naming that id, so no partly filled binding is ever returned.
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
      }
    }
    return new ItemHomeFourLocationsBinding(view, views);
  }
}
