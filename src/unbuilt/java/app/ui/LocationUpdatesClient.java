/*
 * Location API client bound to the location APIs with no options. Every request method first puts
 * the client's attribution tag on the request, then passes the request to the location client
 * implementation. The caller's TaskCompletion receives the result: directly for the last location,
 * or through a status callback for update registrations. Removal builds a listener key from the
 * listener and the LocationUpdateListener type name.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

/**
 * Client for the last known location and for location updates.
 */
public final class LocationUpdatesClient extends ApiClientBase<ApiDescriptor.Options.NoOptions> {
    final void getLastLocation(
            LocationClientImpl locationClient, TaskCompletion taskCompletionSource) {
        // Reads the location synchronously and completes the task at once, passing the location to
        // setResult as returned.
        Location location = locationClient.getLastLocation(getAttributionTag());
        taskCompletionSource.task.setResult(location);
    }

    final void requestLocationUpdates(LocationRequestData locationRequest,
                                      PendingIntent pendingIntent,
                                      LocationClientImpl locationClient,
                                      TaskCompletion taskCompletionSource) {
        // The request's outcome reaches the caller's task through this callback.
        StatusCallback dws = new StatusCallback(taskCompletionSource);
        locationRequest.setAttributionTag(getAttributionTag());
        locationClient.requestLocationUpdates(locationRequest, pendingIntent, dws);
    }

    final void requestListenerUpdates(TransportOwner logging,
                     LocationUpdateListener locationListener,
                     TransportCallback looper,
                     LocationRequestData locationRequest,
                     ListenerRegistration key,
                     LocationClientImpl locationClient,
                     TaskCompletion taskCompletionSource) {
        // The transport ties this client to the listener and its callback; the status callback
        // also receives it.
        ListenerTransport listenerTransport =
                new ListenerTransport(this, logging, locationListener, looper);
        ListenerStatusCallback dws =
                new ListenerStatusCallback(taskCompletionSource, listenerTransport);
        locationRequest.setAttributionTag(getAttributionTag());
        locationClient.registerLocationListener(locationRequest, key, dws);
    }

    public LocationUpdatesClient(Context context) {
        // Errors from the API are mapped through ApiExceptionMapper.
        super(context, LocationApis.API, ApiDescriptor.Options.NO_OPTIONS, new ApiExceptionMapper());
    }

    public final PendingTask<Void> removeLocationUpdates(LocationUpdateListener listener) {
        // The key type is the simple name of the LocationUpdateListener interface, not the
        // listener's concrete class.
        String listenerKey = LocationUpdateListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (listenerKey == null) {
            throw new NullPointerException("Listener type must not be null");
        }
        if (TextUtils.isEmpty(listenerKey)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        }
        // ToVoidContinuation converts the unregistration result into a Void task.
        return unregisterListener(new ListenerRegistration.Key(listener, listenerKey)).
                continueWith(new ToVoidContinuation());
    }
}
