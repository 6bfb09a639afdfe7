/*
 * Client for a telemetry logging API. The static block builds the API descriptor from a client key
 * and a builder, the constructor binds it with default settings, and log sends the data through an
 * asynchronous call.
 */
package app.ui;

import android.content.Context;

public final class TelemetryApiClient extends ApiClient<TelemetryOptions> implements TelemetryLogger {
    public static final int API_VERSION = 0;
    private static final ServiceApi<TelemetryOptions> API;
    private static final ServiceApi.ClientBuilder<TelemetryClient, TelemetryOptions> CLIENT_BUILDER;
    private static final ServiceApi.ClientKey<TelemetryClient> CLIENT_KEY;

    static {
        // The key and builder must be assigned before API, because static finals initialize in
        // text order and API would otherwise receive null.
        CLIENT_KEY = new ServiceApi.ClientKey<>();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new ServiceApi<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryApiClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final AsyncResult<Void> log(TelemetryData telemetryData) {
        // The call declares the telemetry features, turns off auto-resolution and wraps the data
        // in a LogTelemetryCall runner; execute returns the pending result.
        Address.Builder builder = Address.builder();
        builder.setFeatures(FlashFlood.TELEMETRY_FEATURES);
        builder.setAutoResolve(false);
        builder.setRunner(new LogTelemetryCall(telemetryData));
        return execute(builder.build());
    }
}
