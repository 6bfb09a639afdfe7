/*
 * Sets the weather widget's station line. When data.isCurrent() is true, it picks a near-me icon
 * variant that matches the darkness of the weather icon set; otherwise it clears the icon. The
 * address text is set in both cases, and views and data must be non-null.
 */
package app.ui;

import android.widget.RemoteViews;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.TwoHourArea;
import sg.gov.brametro.entity.WidgetWeatherData;
import com.google.android.gms.common.internal.Preconditions;

public final class WeatherWidgetUpdater2 {
  public static void bindWeatherWidget(
      RemoteViews views, WidgetWeatherData data) {
    Preconditions.checkNotNull(views, "");
    Preconditions.checkNotNull(data, "");
    if (data.isCurrent()) {
      TwoHourArea twoHour = data.getTwoHour();
      String icon = twoHour != null ? twoHour.getIcon() : null;
      WeatherCondition weatherCondition = WeatherCondition.fromName(icon);
      if (weatherCondition == null) {
        // A missing two-hour area or icon, or an icon name outside WeatherCondition, falls back
        // to "PC".
        weatherCondition = WeatherCondition.PC;
      }
      // A dark icon set gets ic_near_me and any other set gets ic_near_me_alt.
      views.setTextViewCompoundDrawablesRelative(
          R.id.tvStation,
          (WeatherIconSet.Companion.iconSetFor(weatherCondition).isDark()) ? R.drawable.ic_near_me : R.drawable.ic_near_me_alt,
          0,
          0,
          0);
    } else {
      // Zero ids remove any start drawable left over from an earlier bind of the same view.
      views.setTextViewCompoundDrawablesRelative(R.id.tvStation, 0, 0, 0, 0);
    }
    views.setTextViewText(R.id.tvStation, data.getAddress());
  }
}
