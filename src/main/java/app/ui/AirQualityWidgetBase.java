/*
 * Wires a RemoteViews layout for an air quality widget. One helper makes a view open MainActivity
 * with a deep-link URI that carries the location id. The other fills a text view with the area
 * name and gives current-location readings an icon. Both only change the RemoteViews passed in;
 * neither pushes them anywhere.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.AirQuality;
import sg.gov.brametro.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class AirQualityWidgetBase {
    // Tapping the view opens the air quality screen for the given location.
    protected static void addAirQualityClickIntent(Context context, RemoteViews remoteViews, String locationId, int viewId) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(remoteViews, "");
        Intrinsics.checkNotNullParameter(locationId, "");
        Intent intent = new Intent(context, MainActivity.class);
        // The id is appended exactly as given, so id abc gives the query lvl=3&lid=abc.
        StringBuilder sb = new StringBuilder("mfma://features/air_quality?lvl=3&lid=");
        sb.append(locationId);
        intent.setData(Uri.parse(sb.toString()));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IntentUtils intentUtils = IntentUtils.INSTANCE;
        int flags = IntentUtils.pendingIntentFlags();
        // Every location shares request code 0, but PendingIntent matching compares intent data.
        // Because the URI differs per location, each location id gets its own PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, flags);
        remoteViews.setOnClickPendingIntent(viewId, activity);
    }

    protected static void updateAirQualityText(Context context, RemoteViews remoteViews, int viewId, AirQuality airQuality) {
        int textResId;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(remoteViews, "");
        Intrinsics.checkNotNullParameter(airQuality, "");
        String displayString = airQuality.getArea().getDisplayString(context);
        if (airQuality.isCurrentLocation()) {
            textResId = R.string.current_location_reading;
        } else {
            textResId = R.string.showing_area;
        }
        // The chosen format string receives the area's display text as its argument.
        String string = context.getResources().getString(textResId, displayString);
        if (airQuality.isCurrentLocation()) {
            remoteViews.setTextViewText(viewId, string);
            remoteViews.setTextViewCompoundDrawablesRelative(viewId, R.drawable.ic_near_me, 0, 0, 0);
            return;
        }
        remoteViews.setTextViewText(viewId, string);
        // Passing 0 in every slot removes an icon left on this view by an earlier current-location
        // update.
        remoteViews.setTextViewCompoundDrawablesRelative(viewId, 0, 0, 0, 0);
    }
}
