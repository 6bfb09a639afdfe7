/*
 * Runnable that keeps one EventParams and a service, and on each run passes the event to write.
 */
package app.ui;

public final class EventRunnable implements Runnable {

    private final EventParams event;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public EventRunnable(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService client, EventParams event) {
        this.event = event;
        service = client;
    }

    @Override
    public final void run() {
        // Each run calls create() before writing the event.
        service.write.create().write(event);
    }
}
