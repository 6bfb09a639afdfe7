/*
 * Runnable that keeps a service and a subscriber object, and on each run passes the subscriber to
 * read on the result of Keep().
 */
package app.ui;

public final class OverScrollRunnable implements Runnable {

    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.RemoteActionCompatParcelizer event;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public OverScrollRunnable(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService client, com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.RemoteActionCompatParcelizer subscriber) {
        // The subscriber argument is stored in the field named event.
        event = subscriber;
        service = client;
    }

    @Override
    public final void run() {
        service.write.Keep().read(event);
    }
}
