/*
 * Factory that the telemetry API uses to create a TelemetryClient from the looper, settings,
 * options and listeners.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientBuilder extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, Answer clientSettings, Object obj, ConnectionListener connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        // obj must be a TelemetryOptions; any other type throws ClassCastException.
        return new TelemetryClient(context, looper, clientSettings, (TelemetryOptions) obj, connectionCallbacks, onConnectionFailedListener);
    }
}
