/*
 * Base widget provider for weather widgets. Subclasses supply the action strings, the preferences,
 * the data extra key and the actual rendering. onReceive routes by action. The bind action
 * delivers weather data for one widget id to updateWidget. The location action saves the latest
 * fix to location history, schedules an update and stops BackgroundService. Manual refresh
 * reschedules the update job. Any other action goes to the framework's default handling, which
 * dispatches the lifecycle callbacks. Those callbacks schedule or cancel the update job and
 * schedule cleanup when widgets are deleted.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationResult;

import sg.gov.brametro.entity.LocationHistory;
import sg.gov.brametro.entity.WidgetWeatherData;
import sg.gov.brametro.service.CleanUpWidgetJobService;
import sg.gov.brametro.service.UpdateWeatherWidgetJobService;
import kotlin.jvm.internal.Intrinsics;

public abstract class WeatherWidgetProvider2 extends AppWidgetProvider
{
    public abstract String manualRefreshAction();

    public abstract String locationAction();

    public abstract ProfilePreferences preferences();

    public abstract String widgetDataExtra();

    public abstract void updateWidget(final Context context, final int appWidgetId, final WidgetWeatherData weatherData);

    public abstract String bindAction();

    @Override
    public void onDeleted(final Context context, final int[] array) {
        Intrinsics.checkNotNullParameter(context, "");
        super.onDeleted(context, array);
        // Cleanup is scheduled as a job after the framework's own delete handling.
        CleanUpWidgetJobService.Companion.schedule(context);
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // The framework calls this when the last instance of this widget is removed, so the
        // periodic update job is cancelled.
        UpdateWeatherWidgetJobService.Companion.cancel(context);
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Called for the first instance; schedules the update job with the same arguments used by
        // manual refresh and onUpdate.
        UpdateWeatherWidgetJobService.Companion.schedule(context, true, true);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "");
        final ThrowableChecks instance = ThrowableChecks.INSTANCE;
        final StringBuilder sb = new StringBuilder("OnReceive ");
        sb.append((intent == null) ? null : intent.getAction());
        Intrinsics.checkNotNullParameter(sb.toString(), "");
        String action;
        if (intent != null) {
            action = intent.getAction();
        }
        else {
            action = null;
        }
        // For a null intent the action is null, so the branches below handle a missing intent.
        if (Intrinsics.areEqual(action, this.bindAction())) {
            final WidgetWeatherData widgetWeatherData = (WidgetWeatherData)intent.getParcelableExtra(this.widgetDataExtra());
            // 0 is the default when the id extra is absent, and 0 is the platform's invalid widget
            // id, so the update is skipped in that case.
            final int intExtra = intent.getIntExtra("appWidgetId", 0);
            Intrinsics.checkNotNullParameter("Widget Id ".concat(String.valueOf(intExtra)), "");
            if (intExtra != 0) {
                this.updateWidget(context, intExtra, widgetWeatherData);
            }
        }
        else if (Intrinsics.areEqual(action, this.locationAction())) {
            LocationResult locationResult = null;
            if (intent != null) {
                // The fix is read from the extra key under which Play services location delivers a
                // LocationResult.
                final boolean hasExtra = intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                if (hasExtra) {
                    final Object parcelableExtra = intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                    locationResult = (LocationResult)parcelableExtra;
                }
            }
            if (locationResult != null) {
                final Location location = locationResult.getLastLocation();
                if (location != null) {
                    // The last location is stored with the current wall-clock time in milliseconds
                    // before an update job is scheduled, so that job can use the new position.
                    this.preferences().saveLocationHistory(new LocationHistory(System.currentTimeMillis(), location.getLatitude(), location.getLongitude()));
                    UpdateWeatherWidgetJobService.Companion.schedule(context, true, false);
                }
            }
            // The service is stopped whether or not a usable location arrived.
            context.stopService(new Intent(context, (Class)BackgroundService.class));
        }
        else if (Intrinsics.areEqual(action, this.manualRefreshAction())) {
            // BackgroundService is started only on API 26 and above.
            if (Build.VERSION.SDK_INT >= 26) {
                BackgroundService.Companion.start(context);
            }
            // Cancelling before scheduling replaces any pending update job with a new one.
            UpdateWeatherWidgetJobService.Companion.cancel(context);
            UpdateWeatherWidgetJobService.Companion.schedule(context, true, true);
        }
        else {
            // Standard widget broadcasts reach the framework handler here, which calls onUpdate,
            // onDeleted, onEnabled or onDisabled.
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] array) {
        Intrinsics.checkNotNullParameter(context, "");
        // Every framework update request restarts the job instead of rendering directly, using the
        // same cancel-then-schedule order as manual refresh.
        UpdateWeatherWidgetJobService.Companion.cancel(context);
        UpdateWeatherWidgetJobService.Companion.schedule(context, true, true);
    }
}
